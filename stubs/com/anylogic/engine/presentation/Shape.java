// Stand-in for the host program: the base of all shapes; nothing is rendered.
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

public abstract class Shape implements LevelElement {
	private boolean visible = true;

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	/** Called when the user clicks the shape; true when the click was consumed. */
	public boolean onClick(double clickx, double clicky) {
		return false;
	}

	/** Called at each frame to refresh the dynamic properties. */
	public void updateDynamicProperties() {
	}
}
