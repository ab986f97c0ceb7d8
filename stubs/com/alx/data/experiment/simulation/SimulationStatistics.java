// Stand-in for the host program: records order statuses and custom table rows.
package com.alx.data.experiment.simulation;

import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.OrderStatus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SimulationStatistics {
	private final Map<IOrder, List<OrderStatus>> orderStatuses = new LinkedHashMap<>();
	private final Map<String, List<List<Object>>> tables = new LinkedHashMap<>();

	public void orderStatusUpdate(IOrder order, OrderStatus status) {
		orderStatuses.computeIfAbsent(order, o -> new ArrayList<>()).add(status);
	}

	public void addCustomTableRow(String table, List<Object> row) {
		tables.computeIfAbsent(table, t -> new ArrayList<>()).add(row);
	}

	/** Each order's statuses in the order they were recorded. */
	public Map<IOrder, List<OrderStatus>> getOrderStatuses() {
		return orderStatuses;
	}

	public Map<String, List<List<Object>>> getTables() {
		return tables;
	}
}
