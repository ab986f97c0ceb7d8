// Stand-in for the host program: a shipment (type only).
package com.alx.data.simulation.model;

public interface IShipment {
}
