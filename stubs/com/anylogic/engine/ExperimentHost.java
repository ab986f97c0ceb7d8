// Stand-in for the host program: the experiment's window (zoom and panning, the agent shown).
package com.anylogic.engine;

public class ExperimentHost {
	private boolean zoomAndPanningEnabled;
	private Agent presentable;

	public void setZoomAndPanningEnabled(boolean enabled) {
		zoomAndPanningEnabled = enabled;
	}

	public boolean isZoomAndPanningEnabled() {
		return zoomAndPanningEnabled;
	}

	/**
	 * This is only stored here, whereas AnyLogic also switches the window to this agent.
	 */
	public void setPresentable(Agent agent) {
		presentable = agent;
	}

	public Agent getPresentable() {
		return presentable;
	}
}
