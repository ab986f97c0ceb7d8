// Stand-in for the host program: the inspect view; close() plays the user closing it.
package com.alx.data.experiment.simulation;

import com.alx.data.simulation.model.IInspectManager;
import com.anylogic.engine.Agent;

public class InspectManager implements IInspectManager {
	private Agent shown;
	private Runnable onClose;
	private InspectProperties properties;

	@Override
	public void show(Agent agent, Runnable onClose, InspectProperties properties) {
		shown = agent;
		this.onClose = onClose;
		this.properties = properties;
	}

	/** Hides the view without running its onClose. */
	@Override
	public void hide() {
		shown = null;
	}

	/** The user closes the view: it is hidden and its onClose runs. */
	public void close() {
		hide();
		onClose.run();
	}

	public Agent getShown() {
		return shown;
	}

	public InspectProperties getProperties() {
		return properties;
	}
}
