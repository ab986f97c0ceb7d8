// Stand-in for the host program: an order.
package com.alx.data.simulation.model;

import com.alx.data.basic.product.Product;

public interface IOrder {
	Product getProduct();

	double getQuantity();

	double getDueTime();

	ISourceSim<?> getShipper();

	void setShipper(ISourceSim<?> shipper);
}
