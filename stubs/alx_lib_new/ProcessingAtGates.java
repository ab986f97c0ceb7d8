// Stand-in for the host program: a site's gates; agents pass through.
package alx_lib_new;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

public class ProcessingAtGates<T> extends Agent {
	public final Port<T> out = new Port<>();
	public final Port<T> in = new Port<>(out::send);
	public boolean isLoading, useExternalGates;
	public Object externalGates;

	public ProcessingAtGates(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public boolean _useExternalGates_DefaultValue_xjal() {
		return false;
	}

	public Object _externalGates_DefaultValue_xjal() {
		return null;
	}
}
