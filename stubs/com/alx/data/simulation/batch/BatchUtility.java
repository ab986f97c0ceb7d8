// Stand-in for the host program: batch sizing; ordering rules are passed through unread.
package com.alx.data.simulation.batch;

import java.util.List;

public class BatchUtility {
	/** The first batch, or null when there is none. */
	public static SaleBatch findBatch(List<SaleBatch> batches, List<OrderingRule> rules, double quantity, double maximum) {
		return batches == null || batches.isEmpty() ? null : batches.get(0);
	}

	/**
	 * The quantity rounded up to whole batches (as is with no batch), at most the maximum. The batch
	 * count is taken to nine decimals first, so a double's rounding error adds no batch.
	 */
	public static double calculateOrderSize(List<SaleBatch> batches, List<OrderingRule> rules, double quantity, SaleBatch batch, double maximum) {
		double size = batch == null ? quantity : Math.ceil(Math.round(quantity / batch.getSize() * 1e9) / 1e9) * batch.getSize();
		return Math.min(size, maximum);
	}
}
