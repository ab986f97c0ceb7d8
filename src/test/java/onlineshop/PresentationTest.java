/*
 * Checks the site's drawn parts: which of the three icon groups shows for each state and
 * selection, how clicks open and close inspection, navigation between the site and the root view,
 * the header texts, path lookup, and the host's block bookkeeping. Each test builds its own host,
 * as JUnit makes a new instance per test method.
 */
package onlineshop;

import static onlineshop.Hosts.host;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alx.data.experiment.simulation.ALX;
import com.alx.data.experiment.simulation.InspectManager;
import com.alx.data.resource.Messages;
import com.alx.data.simulation.model.ILocationSim;
import com.alx.data.simulation.model.ISourcePath;
import com.alx.data.simulation.model.SiteState;
import com.anylogic.engine.Agent;
import com.anylogic.engine.ExperimentHost;
import com.anylogic.engine.presentation.ViewArea;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import shophost.ShopHost;

class PresentationTest {
	private final Customer_OnlineShop customer = host("customer Shop 1 2 3").customer;

	private void assertIcons(boolean normal, boolean active, boolean disabled) {
		assertEquals(List.of(normal, active, disabled),
				List.of(customer.iconGroupNormal.isVisible(), customer.iconGroupActive.isVisible(), customer.iconGroupDisabled.isVisible()));
	}

	@Test
	void theSiteMarkerFollowsTheState() {
		assertIcons(true, false, false);
		customer.setState(SiteState.TemporaryClosed);
		assertIcons(false, false, true);
		// A null state hides all three icon groups.
		customer.setState(null);
		assertIcons(false, false, false);
		// Clicking the hidden disabled group still selects the site, so opening the site
		// afterwards shows the active group.
		customer.iconGroupDisabled.onClick(0, 0);
		customer.setState(SiteState.Open);
		assertIcons(false, true, false);
	}

	@Test
	void clickingTheIconsInspectsTheSite() {
		InspectManager inspect = ALX.inspectManager();
		// Clicking the normal group opens inspection and marks the site active; clicking the
		// active group closes it and restores the normal group.
		customer.iconGroupNormal.onClick(0, 0);
		assertSame(customer, inspect.getShown());
		assertEquals(Messages.SIM_Animation_CUSTOMER_ONLINE_SHOP_TYPE, inspect.getProperties().getTypei18n());
		assertIcons(false, true, false);
		customer.iconGroupActive.onClick(0, 0);
		assertNull(inspect.getShown());
		assertIcons(true, false, false);

		customer.setState(SiteState.TemporaryClosed);
		// While the site is closed, the disabled group stays shown both while it is inspected and
		// after inspection closes.
		customer.iconGroupDisabled.onClick(0, 0);
		assertSame(customer, inspect.getShown());
		assertIcons(false, false, true);
		inspect.close();
		assertIcons(false, false, true);
		customer.setState(SiteState.Open);
		assertIcons(true, false, false);
		customer.iconGroupNormal.onClick(0, 0);
		// Closing inspection of an open site brings back the normal group.
		inspect.close();
		assertIcons(true, false, false);
		assertTrue(customer.modelIconGroup.onClick(0, 0));
	}

	@Test
	void navigateShowsTheSiteAndBackToMapTheRoot() {
		ExperimentHost window = customer.getExperimentHost();
		customer.navigate();
		assertSame(customer, window.getPresentable());
		assertTrue(window.isZoomAndPanningEnabled());
		// The back button hands the view to the root agent and turns zoom and panning off.
		customer.roundRectangle2.onClick(0, 0);
		assertSame(customer.getRootAgent(), window.getPresentable());
		assertFalse(window.isZoomAndPanningEnabled());
	}

	@Test
	void theHeaderShowsTheNameTypeDateAndBackToMap() {
		// ExactlyFifteen! has 15 characters and shows whole; a longer name is cut to its first 15
		// plus three dots.
		ShopHost host = host("customer ExactlyFifteen! 1 2 3");
		host.customer.level.redraw();
		assertEquals(List.of("ExactlyFifteen!", "(" + Messages.SIM_Animation_CUSTOMER_ONLINE_SHOP_TYPE + ")", "01.01.2026 00:00", Messages.SIM_Animation_Flowchart_BackToMap),
				List.of(host.customer.name.getText(), host.customer.type.getText(), host.customer.dateTime.getText(), host.customer.btm.getText()));

		host = host("customer ExactlyFifteen!+more 1 2 3");
		// 13.5 / 24 days is 13:30 on the clock.
		host.engine.run(13.5 / 24);
		host.customer.level.redraw();
		assertEquals("ExactlyFifteen!...", host.customer.name.getText());
		assertEquals("01.01.2026 13:30", host.customer.dateTime.getText());
	}

	@Test
	void getPathAnswersTheFirstPathToTheDestination() {
		ISourcePath first = new ISourcePath() {
		}, second = new ISourcePath() {
		};
		Customer_OnlineShop near = new Customer_OnlineShop(), far = new Customer_OnlineShop(), unknown = new Customer_OnlineShop();
		near.setLocation((to, forward) -> null);
		far.setLocation((to, forward) -> null);
		unknown.setLocation((to, forward) -> null);
		// near maps to two paths and far to none; unknown has no entry; both far and unknown give
		// null.
		Map<ILocationSim, List<ISourcePath>> paths = new HashMap<>(Map.of(near.getLocation(), List.of(first, second), far.getLocation(), List.of()));
		customer.setLocation((to, forward) -> paths.get(to));

		assertSame(first, customer.getPath(near));
		assertNull(customer.getPath(far));
		assertNull(customer.getPath(unknown));
	}

	@Test
	void theHostsBookkeepingCoversEveryBlock() throws ReflectiveOperationException {
		for (Object block : customer.getEmbeddedObjects()) {
			// Every embedded block is the value of the public field named by getNameOf.
			assertSame(block, Customer_OnlineShop.class.getField(customer.getNameOf((Agent) block)).get(customer));
		}
		assertNull(customer.getNameOf(customer.getRootAgent()));
		Map<String, ViewArea> areas = new HashMap<>();
		assertEquals(2, customer.getViewAreas(areas));
		assertEquals(Map.of("viewArea", customer.viewArea, "_origin_VA", customer._origin_VA), areas);

		// After doFinish and onDestroy every block is finished and destroyed, and location and
		// data read null.
		customer.setLocation((to, forward) -> null);
		customer.doFinish();
		customer.onDestroy();
		for (Object block : customer.getEmbeddedObjects()) {
			assertTrue(((Agent) block).isFinished() && ((Agent) block).isDestroyed());
		}
		assertNull(customer.getLocation());
		assertNull(customer.getData());
	}
}
