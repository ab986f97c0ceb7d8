// Stand-in for the host program: time window types.
package com.alx.data.simulation.time_windows;

public enum TimeWindowType {
	RECEIVING_AND_UNLOADING
}
