// Stand-in for the host program: a site that shipments are sent to.
package com.alx.data.simulation.model;

public interface IDestinationSim<D> {
	ILocationSim getLocation();

	void processShipment(IShipment shipment);
}
