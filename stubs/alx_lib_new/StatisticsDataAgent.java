// Stand-in for the host program: sums the values it is given per key list.
package alx_lib_new;

import com.alx.data.basic.product.Product;
import com.alx.data.basic.units.MeasurementUnit;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StatisticsDataAgent extends Agent {
	private final Map<List<String>, Double> sums = new LinkedHashMap<>();

	public StatisticsDataAgent(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public void addValue(double value) {
		addValue(value, new String[0]);
	}

	public void addValue(double value, MeasurementUnit unit) {
		addValue(value, new String[0]);
	}

	public void addValue(double value, String[] keys) {
		sums.merge(List.of(keys), value, Double::sum);
	}

	public void addValue(double value, Product product, String[] keys) {
		addValue(value, keys);
	}

	/** The sum per key list; values added with no keys are under the empty list. */
	public Map<List<String>, Double> getSums() {
		return sums;
	}
}
