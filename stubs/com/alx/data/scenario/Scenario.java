// Stand-in for the host program: a scenario (processing days per type, ordering rules).
package com.alx.data.scenario;

import com.alx.data.simulation.batch.OrderingRule;
import com.alx.data.simulation.processing.Type;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class Scenario {
	private final Map<Type, Double> processingDays = new EnumMap<>(Type.class);
	private final List<OrderingRule> orderingRules = new ArrayList<>();

	public void setProcessingDays(Type type, double days) {
		processingDays.put(type, days);
	}

	/** The processing days for the type, 0 when none are set. */
	public double getProcessingDays(Type type) {
		return processingDays.getOrDefault(type, 0.0);
	}

	public List<OrderingRule> getOrderingRules() {
		return orderingRules;
	}
}
