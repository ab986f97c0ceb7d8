// Stand-in for the host program: a site's time window; always open, so agents pass through.
package alx_lib_new;

import com.alx.data.simulation.time_windows.TimeWindowType;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

public class TimeWindowProcessing extends Agent {
	public final Port<Object> o = new Port<>();
	public final Port<Object> in_port = new Port<>(o::send);
	public TimeWindowType timeWindowType;

	public TimeWindowProcessing(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}
}
