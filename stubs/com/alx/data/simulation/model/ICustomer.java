// Stand-in for the host program: a customer site.
package com.alx.data.simulation.model;

import com.alx.data.basic.facility.CustomerData;

public interface ICustomer extends IDestinationSim<CustomerData> {
	void setData(CustomerData data);

	CustomerData getData();

	void onOrderExpired(IOrder order);
}
