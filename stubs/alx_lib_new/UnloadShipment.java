// Stand-in for the host program: unloads the orders of a shipment bound for the site.
package alx_lib_new;

import com.alx.data.experiment.simulation.ALX;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.OrderStatus;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

public class UnloadShipment<S extends Shipment, O> extends Agent {
	public final Port<S> out = new Port<>();
	public final Port<S> in = new Port<>(this::unload);

	public UnloadShipment(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public void processShipment(S shipment) {
	}

	/** After the hook, the orders bound for the owner are delivered and the shipment moves on by one. */
	private void unload(S shipment) {
		processShipment(shipment);
		for (Order order : shipment.getOrders((IDestinationSim<?>) getOwner())) {
			ALX.statistics().orderStatusUpdate(order, OrderStatus.Delivered);
		}
		shipment.destinationIndex++;
		out.send(shipment);
	}
}
