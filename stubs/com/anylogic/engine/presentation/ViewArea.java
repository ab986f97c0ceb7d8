// Stand-in for the host program: a named view area of an agent's presentation.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

public class ViewArea {
	private final Agent agent;

	public ViewArea(Agent agent, String title, double x, double y, double width, double height) {
		this.agent = agent;
	}

	/** Shows the agent of this view area. */
	public void navigateTo() {
		// Does not scroll to the area, unlike AnyLogic.
		agent.getExperimentHost().setPresentable(agent);
	}
}
