// Stand-in for the host program: the agents that enter leave the flowchart.
package com.anylogic.libraries.processmodeling;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

public class Exit<T> extends Agent {
	public final Port<T> in = new Port<>(this::onExit);

	public Exit(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public void onExit(T agent) {
	}
}
