// Stand-in for the host program: sends each shipment to its next destination, or back to its shipper.
package alx_lib_new;

import com.alx.data.simulation.model.IDestinationSim;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

public class ShipmentExit<T extends Shipment> extends Agent {
	/** An input: the shipments to send on. */
	public final Port<T> out_order = new Port<>(this::send);

	public ShipmentExit(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	private void send(T shipment) {
		IDestinationSim<?> next = shipment.getNextDestination();
		if (next != null) next.processShipment(shipment);
		else if (shipment.isNeedReturn()) ((IDestinationSim<?>) shipment.getShipper()).processShipment(shipment);
	}
}
