// Stand-in for the host program: sends each agent to outT or outF by its condition.
package com.anylogic.libraries.processmodeling;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

public class SelectOutput<T> extends Agent {
	public final Port<T> outT = new Port<>(), outF = new Port<>();
	/**
	 * Ignores conditionIsProbabilistic, unlike AnyLogic, which then routes by probability.
	 */
	public final Port<T> in = new Port<>(agent -> (condition(agent) ? outT : outF).send(agent));
	public boolean conditionIsProbabilistic;

	public SelectOutput(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public boolean condition(T agent) {
		return true;
	}
}
