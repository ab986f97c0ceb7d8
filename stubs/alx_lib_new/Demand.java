// Stand-in for the host program: places the orders of a site; placeOrder plays the host's demand.
package alx_lib_new;

import com.alx.data.basic.product.Product;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.simulation.model.ICustomer;
import com.alx.data.simulation.model.OrderStatus;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Demand<T> extends Agent {
	public final Port<T> out_order = new Port<>();
	private final List<Double> coefficients = new ArrayList<>();
	private final Map<Product, Double> tails = new LinkedHashMap<>();

	public Demand(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public void applyDemandCoefficient(double factor) {
		coefficients.add(factor);
	}

	public void removeDemandCoefficient(double factor) {
		coefficients.remove(factor);
	}

	public void addTail(Product product, double quantity) {
		tails.merge(product, quantity, Double::sum);
	}

	public Map<Product, Double> getTails() {
		return tails;
	}

	public void onAtExit(T order) {
	}

	/**
	 * Places one order of quantity times the demand coefficients in force, due in the given days. At
	 * its due time, an order whose last status is still Sent has expired, and the owner is told.
	 */
	@SuppressWarnings("unchecked")
	public void placeOrder(Product product, double quantity, double due) {
		Order order = new Order(product, quantity * coefficients.stream().reduce(1.0, (a, b) -> a * b), time() + due);
		onAtExit((T) order);
		out_order.send(order);
		getEngine().schedule(due, () -> {
			List<OrderStatus> statuses = ALX.statistics().getOrderStatuses().get(order);
			if (statuses.get(statuses.size() - 1) == OrderStatus.Sent) ((ICustomer) getOwner()).onOrderExpired(order);
		});
	}
}
