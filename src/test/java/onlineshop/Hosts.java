/*
 * Shared test helpers that build a ShopHost from scenario lines and read back the order statuses
 * and table rows it records.
 */
package onlineshop;

import com.alx.data.experiment.simulation.ALX;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.OrderStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import shophost.ShopHost;

/** Runs the example host on scenario lines and reads what it recorded. */
final class Hosts {
	static ShopHost host(String... lines) {
		return new ShopHost(List.of(lines));
	}

	/** A random source whose draws are the given values in turn, repeating. */
	static Random draws(double... values) {
		// Only nextDouble is replaced; draws(0.1, 0.9) yields 0.1, 0.9, 0.1 and so on.
		return new Random() {
			private int next;

			@Override
			public double nextDouble() {
				return values[next++ % values.length];
			}
		};
	}

	static List<IOrder> orders() {
		return new ArrayList<>(ALX.statistics().getOrderStatuses().keySet());
	}

	static List<OrderStatus> statuses(IOrder order) {
		return ALX.statistics().getOrderStatuses().get(order);
	}

	static List<List<Object>> rows() {
		// Null until a row has been written to this table.
		return ALX.statistics().getTables().get("i18n-StatisticsNames_OrdersTable");
	}
}
