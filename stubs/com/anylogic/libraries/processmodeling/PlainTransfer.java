// Stand-in for the host program: runs its hooks and passes the agent on.
package com.anylogic.libraries.processmodeling;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

public class PlainTransfer<T> extends Agent {
	public final Port<T> out = new Port<>();
	public final Port<T> in = new Port<>(agent -> {
		onEnter(agent);
		onAtEnter(agent);
		out.send(agent);
	});

	public PlainTransfer(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public void onEnter(T agent) {
	}

	public void onAtEnter(T agent) {
	}
}
