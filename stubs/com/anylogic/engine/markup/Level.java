// Stand-in for the host program: a presentation level; redraw() stands in for a rendered frame.
package com.anylogic.engine.markup;

import com.anylogic.engine.Agent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Level {
	private final List<LevelElement> elements = new ArrayList<>();

	/**
	 * The arguments are ignored here, whereas an AnyLogic level keeps them.
	 */
	public Level(Agent owner, String name, int drawMode, double z, boolean visible, boolean active) {
	}

	public void addAll(LevelElement[] added) {
		elements.addAll(Arrays.asList(added));
	}

	public void initialize() {
	}

	public void redraw() {
		for (LevelElement element : elements) element.updateDynamicProperties();
	}
}
