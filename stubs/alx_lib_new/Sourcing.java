// Stand-in for the host program: gives each order the first source of the site that sells its product.
package alx_lib_new;

import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.ISourceSim;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

public class Sourcing<T> extends Agent {
	public final Port<T> out = new Port<>();
	public final Port<T> in = new Port<>(this::source);
	public boolean dropIfNotFound;

	public Sourcing(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public boolean _dropIfNotFound_DefaultValue_xjal() {
		return true;
	}

	public void onDrop(IOrder order) {
	}

	private void source(T agent) {
		IOrder order = (IOrder) agent;
		for (Object embedded : getOwner().getEmbeddedObjects()) {
			if (!(embedded instanceof AuxData auxData)) continue;
			for (ISourceSim<?> source : auxData.getSources()) {
				if (!source.getBatches(order.getProduct()).isEmpty()) {
					order.setShipper(source);
					out.send(agent);
					return;
				}
			}
		}
		if (dropIfNotFound) onDrop(order);
		else out.send(agent);
	}
}
