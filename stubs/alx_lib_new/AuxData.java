// Stand-in for the host program: a site's scenario data and its sources.
package alx_lib_new;

import com.alx.data.basic.facility.CustomerData;
import com.alx.data.basic.facility.IDestinationData;
import com.alx.data.scenario.Scenario;
import com.alx.data.simulation.batch.OrderingRule;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.ISourceSim;
import com.alx.data.simulation.processing.Type;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AuxData extends Agent {
	private Scenario scenario;
	private final List<ISourceSim<?>> sources = new ArrayList<>();

	public AuxData(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	/** Keeps the scenario, and as sources the destinations that are sources too. */
	public void init(CustomerData data, Scenario scenario, Map<IDestinationData, IDestinationSim<?>> destinations) {
		this.scenario = scenario;
		for (IDestinationSim<?> destination : destinations.values()) {
			if (destination instanceof ISourceSim<?> source) sources.add(source);
		}
	}

	public List<ISourceSim<?>> getSources() {
		return sources;
	}

	public List<OrderingRule> getOrderingRules() {
		return scenario.getOrderingRules();
	}

	/** The scenario's days for the processing type, 0 when none. */
	public double getProcessingDataTime(Type type, Agent agent) {
		return scenario.getProcessingDays(type);
	}
}
