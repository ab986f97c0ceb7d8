// The example: plays the host program's part for one customer site on a scenario file.
package shophost;

import alx_lib_new.Shipment;
import alx_lib_new.StatisticsDataAgent;

import com.alx.data.basic.facility.CustomerData;
import com.alx.data.basic.facility.IDestinationData;
import com.alx.data.basic.product.Product;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.scenario.Scenario;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.OrderStatus;
import com.alx.data.simulation.model.SiteState;
import com.alx.data.simulation.processing.Type;
import com.anylogic.engine.Agent;
import com.anylogic.engine.Engine;

import java.awt.Color;
import java.io.IOException;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import onlineshop.Customer_OnlineShop;

/**
 * Reads a scenario (one keyword and its values a line, # starts a comment), builds the engine, the
 * shippers and the customer, schedules the orders, demand coefficients and site states, and runs to
 * the stop day. Lines of one day run in this order: coefficients and states, then orders.
 */
public class ShopHost {
	public final Engine engine = new Engine();
	/**
	 * Shippers by name in scenario order, which is the order print lists them in; a repeated name
	 * replaces the earlier entry here, but both objects stay in the destination map, which is
	 * keyed by the object.
	 */
	public final Map<String, Shipper> shippers = new LinkedHashMap<>();
	public final Customer_OnlineShop customer;
	/**
	 * One Product per name, so every order of one name shares the same Product object, which the
	 * demand tails are keyed by.
	 */
	private final Map<String, Product> products = new HashMap<>();
	/**
	 * Stays 0 when the scenario has no stop line.
	 */
	private double stop;

	public ShopHost(List<String> lines) {
		List<String[]> rows = new ArrayList<>();
		for (String line : lines) {
			// Drops everything from # on and skips blank lines, so a row is never empty and row[0]
			// is always its keyword.
			line = line.replaceAll("#.*", "").trim();
			if (!line.isEmpty()) rows.add(line.split("\\s+"));
		}
		// Seeds the shared random source with the first seed line's value, or 0 without one,
		// before anything else is built; a seed that is not a whole number throws
		// NumberFormatException.
		ALX.reset(new Random(rows.stream().filter(row -> row[0].equals("seed")).mapToLong(row -> Long.parseLong(row[1])).findFirst().orElse(0)));
		CustomerData data = null;
		Scenario scenario = new Scenario();
		Map<IDestinationData, IDestinationSim<?>> destinations = new LinkedHashMap<>();
		// First pass: only the setup keywords act here. A later customer line replaces an earlier
		// one, and with none at all, init gets null data.
		for (String[] row : rows) {
			switch (row[0]) {
			case "customer" -> data = new CustomerData(row[1], new Color(Integer.parseInt(row[2]), Integer.parseInt(row[3]), Integer.parseInt(row[4])));
			case "shipper" -> {
				// List.of(row) spreads the array into its words, so the words from the fifth on
				// are the product names; a line of exactly four words gives a shipper with no
				// products.
				Shipper shipper = new Shipper(engine, row[1], number(row[2]), number(row[3]), List.of(row).subList(4, row.length));
				shippers.put(row[1], shipper);
				destinations.put(shipper, shipper);
			}
			case "processing" -> scenario.setProcessingDays(Type.valueOf(row[1]), number(row[2]));
			case "value" -> ALX.setDoubleValue(row[1], number(row[2]));
			case "stop" -> stop = number(row[1]);
			case "seed", "order", "coefficient", "state" -> {
			}
			default -> throw new IllegalArgumentException("unknown line: " + String.join(" ", row));
			}
		}
		// The customer gets a fresh Agent as its root and is initialised, created, started and
		// opened in this order before any event is scheduled, so day-0 events see an open site.
		customer = new Customer_OnlineShop(engine, new Agent(engine, null, null), null);
		customer.init(data, scenario, Map.of(), destinations);
		customer.createAsEmbedded();
		customer.startAsEmbedded();
		customer.setState(SiteState.Open);
		// Coefficients and states are scheduled in a pass ahead of the orders, so a same-day
		// removal runs before an order on that day: with coefficient 2 4 3, an order on day 4 is
		// placed at its plain quantity.
		for (String[] row : rows) {
			if (row[0].equals("coefficient")) {
				double factor = number(row[3]);
				engine.schedule(number(row[1]), () -> customer.applyDemandCoefficient(factor));
				engine.schedule(number(row[2]), () -> customer.removeDemandCoefficient(factor));
			} else if (row[0].equals("state")) {
				// The state name is parsed only when the event fires, so a bad name throws during
				// run, not here.
				engine.schedule(number(row[1]), () -> customer.setState(SiteState.valueOf(row[2])));
			}
		}
		for (String[] row : rows) {
			if (row[0].equals("order")) {
				Product product = products.computeIfAbsent(row[2], Product::new);
				engine.schedule(number(row[1]), () -> customer.demand.placeOrder(product, number(row[3]), number(row[4])));
			}
		}
	}

	private static double number(String text) {
		return Double.parseDouble(text);
	}

	private static String text(double number) {
		// BigDecimal.valueOf goes through Double.toString, so 10.0 prints as 10 and 2.50 as 2.5.
		return BigDecimal.valueOf(number).stripTrailingZeros().toPlainString();
	}

	public void run() {
		engine.run(stop);
	}

	/** Prints what the host recorded. */
	public void print(PrintStream out) {
		// Orders are numbered from 1 by their position in the status map's key order, and table
		// cells that hold an order use the same numbers.
		List<IOrder> orders = new ArrayList<>(ALX.statistics().getOrderStatuses().keySet());
		out.println("orders:");
		for (IOrder order : orders) {
			out.println("  order " + (orders.indexOf(order) + 1) + " " + order.getProduct().getName() + " " + text(order.getQuantity()) + " due " + text(order.getDueTime()) + " shipper " + (order.getShipper() == null ? "none" : order.getShipper().getData().getName()) + ": " + ALX.statistics().getOrderStatuses().get(order));
		}
		out.println("table rows:");
		ALX.statistics().getTables().forEach((table, rows) -> rows.forEach(row -> {
			List<String> cells = new ArrayList<>();
			for (Object cell : row) cells.add(cell instanceof IOrder order ? "order " + (orders.indexOf(order) + 1) : cell instanceof Shipment ? "shipment" : String.valueOf(cell));
			out.println("  " + table + ": " + cells);
		}));
		out.println("values:");
		ALX.getDoubleValues().forEach((key, value) -> out.println("  " + key + " = " + text(value)));
		out.println("statistics:");
		Map<String, StatisticsDataAgent> statistics = new LinkedHashMap<>();
		// Names come from getNameOf; the two default statistics blocks are added afterwards,
		// replacing any block already held under one of those names.
		for (Object block : customer.getEmbeddedObjects()) {
			if (block instanceof StatisticsDataAgent agent) statistics.put(customer.getNameOf(agent), agent);
		}
		statistics.put("delayedOrders", customer.statistics.delayedOrders);
		statistics.put("delayedProducts", customer.statistics.delayedProducts);
		statistics.forEach((name, agent) -> agent.getSums().forEach((keys, sum) -> out.println("  " + name + " " + keys + " = " + text(sum))));
		out.println("demand tails:");
		customer.demand.getTails().forEach((product, tail) -> out.println("  " + product.getName() + " " + text(tail)));
		out.println("site state: " + customer.getState());
		out.println("shippers:");
		shippers.forEach((name, shipper) -> out.println("  " + name + ": shipments back " + shipper.shipmentsBack + ", orders back " + shipper.ordersBack));
	}

	public static void main(String[] args) throws IOException {
		ShopHost host = new ShopHost(Files.readAllLines(Path.of(args[0])));
		host.run();
		host.print(System.out);
		// The customer is finished and destroyed only after printing, so print reads its live
		// state.
		host.customer.doFinish();
		host.customer.onDestroy();
	}
}
