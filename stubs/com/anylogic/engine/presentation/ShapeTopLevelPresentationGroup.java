// Stand-in for the host program: the agent's top-level presentation (type only).
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;
import com.anylogic.engine.markup.Level;

public class ShapeTopLevelPresentationGroup {
	/**
	 * Ignores every argument, unlike AnyLogic.
	 */
	public ShapeTopLevelPresentationGroup(Agent owner, boolean isPublic, double x, double y, double z, double rotation, Level... levels) {
	}
}
