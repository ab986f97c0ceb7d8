// Stand-in for the host program: processing types.
package com.alx.data.simulation.processing;

public enum Type {
	InShipmProc, OutOrderProc
}
