// Stand-in for the host program: order statuses.
package com.alx.data.simulation.model;

public enum OrderStatus {
	Created, Dropped, ProcessingAtDestination, Sent, Delivered
}
