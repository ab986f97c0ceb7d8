// Stand-in for the host program: a batch that a source sells.
package com.alx.data.simulation.batch;

public class SaleBatch {
	private final double size;

	public SaleBatch(double size) {
		this.size = size;
	}

	public double getSize() {
		return size;
	}
}
