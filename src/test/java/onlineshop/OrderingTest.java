/*
 * Drives the customer through placed orders and checks shipper choice, resizing to the batch size,
 * demand coefficients, and the rating check that can drop an order.
 */
package onlineshop;

import static com.alx.data.simulation.model.OrderStatus.Created;
import static com.alx.data.simulation.model.OrderStatus.Delivered;
import static com.alx.data.simulation.model.OrderStatus.Dropped;
import static com.alx.data.simulation.model.OrderStatus.ProcessingAtDestination;
import static com.alx.data.simulation.model.OrderStatus.Sent;
import static onlineshop.Hosts.draws;
import static onlineshop.Hosts.host;
import static onlineshop.Hosts.orders;
import static onlineshop.Hosts.rows;
import static onlineshop.Hosts.statuses;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import alx_lib_new.Order;
import alx_lib_new.Utils.OrderOperations;

import com.alx.data.basic.product.Product;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.simulation.model.IOrder;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import shophost.ShopHost;

class OrderingTest {
	@Test
	void anOrderIsSourcedResizedProcessedAndSentToItsShipper() {
		// Shipper A carries only pear, so apple goes to B; no shipper carries kiwi, so that order
		// is dropped.
		ShopHost host = host("customer Shop 1 2 3", "shipper A 10 5 pear", "shipper B 10 5 apple pear", "processing OutOrderProc 1",
				"order 1 apple 7 20", "order 1 kiwi 4 20");
		host.engine.run(1.5);
		IOrder apple = orders().get(0), kiwi = orders().get(1);
		assertEquals(List.of(Created, ProcessingAtDestination), statuses(apple));
		assertEquals(List.of(Created, Dropped), statuses(kiwi));
		assertSame(host.customer, ((Order) apple).getDestination());
		assertEquals(List.of(apple, OrderOperations.CREATED, host.customer), rows().get(0));
		assertSame(host.shippers.get("B"), apple.getShipper());
		// 7 apples round up to one batch of 10, and the 3 extra go to the demand tail.
		assertEquals(10, apple.getQuantity());
		assertEquals(List.of(3.0), List.copyOf(host.customer.demand.getTails().values()));

		// With one processing day after placement on day 1, the order is Sent on day 2, and B's
		// lead time of 5 delivers it on day 7.
		host.engine.run(2);
		assertEquals(Sent, statuses(apple).get(2));
		host.engine.run(7);
		assertEquals(Delivered, statuses(apple).get(3));
	}

	@Test
	void theDemandCoefficientScalesTheOrdersPlacedInItsWindow() {
		// Coefficient events run before same-day orders. Day 1 gives 10, and days 2 and 3 get ×3
		// for 30. The removal on day 4 comes first, so that day gives 10. The 0 factor of day 5
		// gives 0, its removal on day 6 gives 10 again, and day 7 gets ×1.1.
		host("customer Shop 1 2 3", "shipper A 1 5 apple", "coefficient 2 4 3", "order 1 apple 10 20", "order 2 apple 10 20",
				"order 3 apple 10 20", "order 4 apple 10 20", "coefficient 5 6 0", "coefficient 7 8 1.1", "order 5 apple 10 20",
				"order 6 apple 10 20", "order 7 apple 100 20", "stop 8").run();
		// 100 × 1.1 is 110.00000000000001 as a double: still 110 whole batches of 1
		assertEquals(List.of(10.0, 30.0, 30.0, 10.0, 0.0, 10.0, 110.0), orders().stream().map(IOrder::getQuantity).toList());
	}

	@Test
	void checkRatingPassesByTheSiteAndGlobalRatings() {
		ShopHost host = host("customer Shop 1 2 3", "shipper A 1 5 apple");
		Order order = new Order(new Product("apple"), 1, 10);
		// Without a shipper the check fails.
		assertFalse(host.customer.checkRating(order));
		order.setShipper(host.shippers.get("A"));
		// site rating, global rating, draw, 1 when the order passes
		double[][] cases = {{0, 0, 0.99, 1}, {3, 3, 0.29, 1}, {3, 3, 0.31, 0}, {3, 3.1, 0.59, 1}, {3, 3.1, 0.61, 0}, {4, 5, 0.79, 1},
				{4, 5, 0.81, 0}, {4.1, 0, 0.99, 1}};
		// The table reads as a draw threshold: with both ratings at 3 an order passes below 0.3,
		// with site 3 and global 3.1 below 0.6, and with site 4 and global 5 below 0.8, while site
		// 4.1 and the all-zero case pass even at 0.99.
		for (double[] c : cases) {
			ALX.reset(draws(c[2]));
			ALX.setDoubleValue("SiteRating_A", c[0]);
			ALX.setDoubleValue("GlobalRating", c[1]);
			assertEquals(c[3] == 1, host.customer.checkRating(order), Arrays.toString(c));
		}

		ALX.reset(draws(0.99));
		ALX.setDoubleValue("SiteRating_A", 2);
		// With site rating 2 and a draw of 0.99 the check fails at placement, so the new order is
		// dropped before any shipper gets it.
		host.customer.demand.placeOrder(new Product("apple"), 1, 10);
		assertEquals(List.of(Created, Dropped), statuses(orders().get(0)));
	}
}
