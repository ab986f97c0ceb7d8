/*
 * Checks how the customer handles an arriving shipment: acceptance by due time and ratings,
 * unloading and delivery, passing on to further destinations, giving orders back when rejected,
 * how stored ratings update the running means, and expiry of orders still undelivered at their due
 * time.
 */
package onlineshop;

import static com.alx.data.simulation.model.OrderStatus.Delivered;
import static onlineshop.Hosts.draws;
import static onlineshop.Hosts.host;
import static onlineshop.Hosts.rows;
import static onlineshop.Hosts.statuses;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alx_lib_new.Order;
import alx_lib_new.Shipment;
import alx_lib_new.Utils.OrderOperations;

import com.alx.data.basic.facility.CustomerData;
import com.alx.data.basic.product.Product;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.scenario.Scenario;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.ShipmentStatus;

import java.awt.Color;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import shophost.ShopHost;
import shophost.Shipper;

class ShipmentTest {
	/**
	 * Ten apples from shipper A, due at the given time and addressed to the given destination.
	 */
	private static Order order(ShopHost host, double due, IDestinationSim<?> destination) {
		Order order = new Order(new Product("apple"), 10, due);
		order.setShipper(host.shippers.get("A"));
		order.setDestination(destination);
		return order;
	}

	@Test
	void anAcceptedShipmentIsProcessedUnloadedAndDisposed() {
		ShopHost host = host("customer Shop 1 2 3", "shipper A 10 2 apple", "processing InShipmProc 1");
		ALX.reset(draws(0.29));
		Order order = order(host, 5, host.customer);
		Shipment shipment = new Shipment(host.shippers.get("A"), List.of(order), List.of(host.customer));
		host.customer.processShipment(shipment);
		assertEquals(ShipmentStatus.PROCESSING_AT_DESTINATION, shipment.getStatus());
		// One InShipmProc day delays unloading, so nothing is written at 0.5 and the delivery row
		// appears at 1.
		host.engine.run(0.5);
		assertNull(rows());

		host.engine.run(1);
		assertEquals(List.of(List.of(order, shipment, OrderOperations.DELIVERED, host.customer)), rows());
		assertEquals(List.of(Delivered), statuses(order));
		// Delivery moves the shipment past its only destination and hands it back to shipper A
		// once.
		assertEquals(1, shipment.destinationIndex);
		assertEquals(1, host.shippers.get("A").shipmentsBack);
		// on time: a positive rating of 3 + 2 × 0.29, stored since 0.29 < 0.3
		assertEquals(3.58, ALX.getDoubleValue("SiteRating_A"), 1e-9);
		assertEquals(Map.of(List.of(), 1.0), host.customer.positiveRatingStat.getSums());
	}

	@Test
	void aShipmentWithTwoDestinationsGoesOnToTheNext() {
		ShopHost host = host("customer Shop 1 2 3", "shipper A 10 2 apple");
		ALX.reset(draws(0.1));
		// The second customer shares the engine and the root agent, and has no destinations of its
		// own.
		Customer_OnlineShop second = new Customer_OnlineShop(host.engine, host.customer.getRootAgent(), null);
		second.init(new CustomerData("Second", Color.BLACK), new Scenario(), Map.of(), Map.of());
		second.createAsEmbedded();
		second.startAsEmbedded();
		Order first = order(host, 5, host.customer), next = order(host, 5, second);
		host.customer.processShipment(new Shipment(host.shippers.get("A"), List.of(first, next), List.of(host.customer, second)));
		// With no processing days both orders are delivered at time 0, and the shipper gets the
		// shipment back once, after the last stop.
		host.engine.run(0);

		assertEquals(List.of(Delivered), statuses(first));
		assertEquals(List.of(Delivered), statuses(next));
		assertEquals(1, host.shippers.get("A").shipmentsBack);
	}

	@Test
	void aRejectedShipmentGivesItsOrdersBackToTheShipper() {
		ShopHost host = host("customer Shop 1 2 3", "shipper A 10 2 apple");
		ALX.reset(draws(0.81));
		Shipper shipper = host.shippers.get("A");
		// Due at -1, the order is already late when it arrives.
		Order order = order(host, -1, host.customer);
		Shipment shipment = new Shipment(shipper, List.of(order), List.of(host.customer));
		host.customer.processShipment(shipment);
		host.engine.run(0);

		// The order gets no status entry at all. Instead, its destination becomes the shipper, the
		// shipment moves past its stop and is marked to return, and Shipper.processShipment counts
		// the one order given back.
		assertNull(statuses(order));
		assertSame(shipper, order.getDestination());
		assertEquals(1, shipment.destinationIndex);
		assertTrue(shipment.isNeedReturn());
		assertEquals(Map.of(List.of(), 1.0), host.customer.dropAfterStat.getSums());
		assertEquals(1, shipper.ordersBack);
		assertEquals(0, shipper.shipmentsBack);
		// late: a negative rating attempt, skipped since 0.81 >= 0.8
		assertEquals(Map.of(List.of(), 1.0), host.customer.noRatingStat.getSums());
		// No value was written, so the skipped rating stored neither a site nor a global rating.
		assertEquals(Map.of(), ALX.getDoubleValues());
	}

	@Test
	void aStoredRatingUpdatesTheRunningMeansAndASkippedOneNothing() {
		ShopHost host = host("customer Shop 1 2 3", "shipper A 10 2 apple");
		// late and accepted, then a negative rating of 0.1 + 2.9 × draw = 2.0, stored since 0.79 < 0.8;
		// then on time, with a positive rating skipped since 0.31 >= 0.3
		ALX.reset(draws(0.1, 0.1, 1.9 / 2.9, 0.79, 0.9, 0.5, 0.31));
		// Running means with counts: a global 4 over 3 ratings takes the new 2.0 to (4 × 3 + 2) /
		// 4 = 3.5 over 4, and a site 3 over 1 takes it to (3 + 2) / 2 = 2.5 over 2.
		ALX.setDoubleValue("GlobalRating", 4);
		ALX.setDoubleValue("C_GlobalRating", 3);
		ALX.setDoubleValue("SiteRating_A", 3);
		ALX.setDoubleValue("C_SiteRating_A", 1);
		assertTrue(host.customer.isOnTime(new Shipment(host.shippers.get("A"), List.of(order(host, -1, host.customer)), List.of(host.customer))));

		assertEquals(3.5, ALX.getDoubleValue("GlobalRating"), 1e-9);
		assertEquals(4, ALX.getDoubleValue("C_GlobalRating"));
		assertEquals(2.5, ALX.getDoubleValue("SiteRating_A"), 1e-9);
		assertEquals(2, ALX.getDoubleValue("C_SiteRating_A"));
		assertEquals(Map.of(List.of(), 1.0), host.customer.negativeRatingStat.getSums());

		Map<String, Double> values = Map.copyOf(ALX.getDoubleValues());
		// Due at 0 at time 0 counts as on time, and the skipped positive rating leaves every value
		// as it was.
		assertTrue(host.customer.isOnTime(new Shipment(host.shippers.get("A"), List.of(order(host, 0, host.customer)), List.of(host.customer))));
		assertEquals(values, ALX.getDoubleValues());
		assertEquals(Map.of(List.of(), 1.0), host.customer.noRatingStat.getSums());
	}

	@Test
	void isOnTimeAcceptsALateShipmentByTheRatings() {
		ShopHost host = host("customer Shop 1 2 3", "shipper A 10 2 apple");
		Shipper shipper = host.shippers.get("A");
		ALX.reset(draws(0.9));
		// A shipment whose only order is due now is accepted even with a draw of 0.9.
		assertTrue(host.customer.isOnTime(new Shipment(shipper, List.of(order(host, 0, host.customer)), List.of(host.customer))));
		// site rating, global rating, first draw, second draw, 1 when accepted
		double[][] cases = {{3, 3, 0.9, 0.29, 1}, {3, 3, 0.1, 0.31, 0}, {3, 3.1, 0.9, 0.49, 1}, {3, 3.1, 0.1, 0.51, 0}, {4, 0, 0.9, 0.59, 1},
				{4, 0, 0.1, 0.61, 0}, {5, 0, 0.9, 0.79, 1}, {5, 0, 0.1, 0.81, 0}, {5.1, 0, 0.4, 0.9, 1}, {5.1, 0, 0.6, 0.1, 0}};
		for (double[] c : cases) {
			ALX.reset(draws(c[2], c[3]));
			ALX.setDoubleValue("SiteRating_A", c[0]);
			ALX.setDoubleValue("GlobalRating", c[1]);
			// One order due at 5 and one due at -1 make the shipment late, so in each case the two
			// draws and the ratings decide acceptance.
			Shipment late = new Shipment(shipper, List.of(order(host, 5, host.customer), order(host, -1, host.customer)), List.of(host.customer));
			assertEquals(c[4] == 1, host.customer.isOnTime(late), Arrays.toString(c));
		}
	}

	@Test
	void anOrderStillSentAtItsDueTimeExpires() {
		// Shipper A takes 5 days, so the apple order due on day 1 is still Sent then and counts as
		// expired, keyed by product and shipper, with its 10 units; the pear, due on day 20,
		// arrives in time.
		ShopHost host = host("customer Shop 1 2 3", "shipper A 1 5 apple pear", "order 0 apple 10 1", "order 0 pear 4 20", "stop 21");
		host.run();
		assertEquals(Map.of(List.of("apple", "A"), 1.0), host.customer.statistics.delayedOrders.getSums());
		assertEquals(Map.of(List.of("apple", "A"), 10.0), host.customer.statistics.delayedProducts.getSums());
	}
}
