// Stand-in for the host program: a shipment of orders to one or more destinations in turn.
package alx_lib_new;

import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.IShipment;
import com.alx.data.simulation.model.ISourceSim;
import com.alx.data.simulation.model.ShipmentStatus;
import com.anylogic.engine.Agent;

import java.util.List;

public class Shipment extends Agent implements IShipment {
	private final ISourceSim<?> shipper;
	private final List<Order> orders;
	private final List<IDestinationSim<?>> destinations;
	/** The index of the destination that the shipment is bound for. */
	public int destinationIndex;
	private boolean needReturn;
	private ShipmentStatus status;

	public Shipment(ISourceSim<?> shipper, List<Order> orders, List<IDestinationSim<?>> destinations) {
		this.shipper = shipper;
		this.orders = orders;
		this.destinations = destinations;
	}

	public ISourceSim<?> getShipper() {
		return shipper;
	}

	/** The orders of this shipment bound for the destination. */
	public List<Order> getOrders(IDestinationSim<?> destination) {
		return orders.stream().filter(order -> order.getDestination() == destination).toList();
	}

	/** The destination at destinationIndex, null past the last. */
	public IDestinationSim<?> getNextDestination() {
		return destinationIndex < destinations.size() ? destinations.get(destinationIndex) : null;
	}

	public boolean isNeedReturn() {
		return needReturn;
	}

	public void setNeedReturn(boolean needReturn) {
		this.needReturn = needReturn;
	}

	public ShipmentStatus getStatus() {
		return status;
	}

	public void setStatus(ShipmentStatus status) {
		this.status = status;
	}
}
