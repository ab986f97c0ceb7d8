/*
 * Builds a customer by hand, without ShopHost, and checks that starting it creates its 23 blocks
 * and colours the icons.
 */
package onlineshop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alx.data.basic.facility.CustomerData;
import com.alx.data.scenario.Scenario;
import com.anylogic.engine.Agent;
import com.anylogic.engine.Engine;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeSVG;

import java.awt.Color;
import java.util.Map;

import org.junit.jupiter.api.Test;

class StartTest {
	private static String svg(ShapeGroup group) {
		return ((ShapeSVG) group.get(0)).getSvg();
	}

	@Test
	void startCreatesTheBlocksAndTheIconsInTheCustomerColour() {
		Engine engine = new Engine();
		Customer_OnlineShop customer = new Customer_OnlineShop(engine, new Agent(engine, null, null), null);
		customer.init(new CustomerData("Shop", new Color(10, 20, 30)), new Scenario(), Map.of(), Map.of());
		customer.createAsEmbedded();
		customer.startAsEmbedded();

		// distinct counts each block once, so there are 23 separate objects, none of them null.
		assertEquals(23, customer.getEmbeddedObjects().stream().distinct().count());
		assertFalse(customer.getEmbeddedObjects().contains(null));
		// Colour 10, 20, 30 is #0a141e in hex; the disabled group keeps its own fill whatever the
		// customer colour.
		assertTrue(svg(customer.iconGroupNormal).contains("fill=\"#0a141e\""));
		assertTrue(svg(customer.iconGroupActive).contains("fill=\"#0a141e\""));
		assertTrue(svg(customer.iconGroupDisabled).contains("fill=\"#c8cbcc\""));
		assertEquals(new Color(10, 20, 30), customer.modelIconBackground.getFillColor());
		assertEquals("Customer: Shop", customer.toString());
	}
}
