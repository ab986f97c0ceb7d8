// Stand-in for the host program: an order of a product.
package alx_lib_new;

import com.alx.data.basic.product.Product;
import com.alx.data.simulation.batch.SaleBatch;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.ISourceSim;
import com.anylogic.engine.Agent;

public class Order extends Agent implements IOrder {
	private final Product product;
	private double quantity;
	private final double dueTime;
	private ISourceSim<?> shipper;
	private IDestinationSim<?> destination;
	private SaleBatch batch;

	public Order(Product product, double quantity, double dueTime) {
		this.product = product;
		this.quantity = quantity;
		this.dueTime = dueTime;
	}

	public Product getProduct() {
		return product;
	}

	public double getQuantity() {
		return quantity;
	}

	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}

	public double getDueTime() {
		return dueTime;
	}

	public ISourceSim<?> getShipper() {
		return shipper;
	}

	public void setShipper(ISourceSim<?> shipper) {
		this.shipper = shipper;
	}

	public IDestinationSim<?> getDestination() {
		return destination;
	}

	public void setDestination(IDestinationSim<?> destination) {
		this.destination = destination;
	}

	public void setBatch(SaleBatch batch) {
		this.batch = batch;
	}
}
