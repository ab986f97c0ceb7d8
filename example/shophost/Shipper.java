// The example's shipper, a part of the host: sells its products in batches of one size and ships each order after its lead time.
package shophost;

import alx_lib_new.Order;
import alx_lib_new.Shipment;

import com.alx.data.basic.facility.IDestinationData;
import com.alx.data.basic.facility.ISourceData;
import com.alx.data.basic.product.Product;
import com.alx.data.simulation.batch.SaleBatch;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.ILocationSim;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.IShipment;
import com.alx.data.simulation.model.ISourceSim;
import com.anylogic.engine.Engine;

import java.util.List;

/**
 * Acts as both source and destination: ShopHost registers the same object as key and value of the
 * customer's destination map, and whatever comes back to it is only counted in the two public
 * counters that print reads.
 */
public class Shipper implements ISourceSim<Shipper>, IDestinationSim<Shipper>, ISourceData, IDestinationData {
	private final Engine engine;
	private final String name;
	/**
	 * One SaleBatch of the configured size, shared by every product this shipper carries.
	 */
	private final List<SaleBatch> batches;
	private final double leadTime;
	private final List<String> products;
	/** Shipments that came back after delivery, and orders that came back rejected. */
	public int shipmentsBack, ordersBack;

	public Shipper(Engine engine, String name, double batchSize, double leadTime, List<String> products) {
		this.engine = engine;
		this.name = name;
		this.batches = List.of(new SaleBatch(batchSize));
		this.leadTime = leadTime;
		this.products = products;
	}

	@Override
	public Shipper getData() {
		return this;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public List<SaleBatch> getBatches(Product product) {
		// Product names decide the match, so a shipper built from the line shipper A 10 5 pear
		// returns an empty list for apple, and apple orders go to another shipper.
		return products.contains(product.getName()) ? batches : List.of();
	}

	/** Sends a shipment of the order to its destination after the lead time. */
	@Override
	public void processOrder(IOrder order) {
		Order sent = (Order) order;
		// Requires an Order, since it is cast. The destination is read when the event fires,
		// leadTime days later, and the new shipment holds only this order, with that destination
		// as its one stop.
		engine.schedule(leadTime, () -> sent.getDestination().processShipment(new Shipment(this, List.of(sent), List.of(sent.getDestination()))));
	}

	@Override
	public void shipmentReturned(IShipment shipment) {
		shipmentsBack++;
	}

	/** A rejected shipment comes back with the orders given back to this shipper. */
	@Override
	public void processShipment(IShipment shipment) {
		ordersBack += ((Shipment) shipment).getOrders(this).size();
	}

	@Override
	public ILocationSim getLocation() {
		return null;
	}
}
