// Stand-in for the host program: the agent's icon in the model tree.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

public class ShapeModelElementsGroup {
	public ShapeModelElementsGroup(Agent owner, ModelElementDescriptorUtils[] descriptors, ShapeGroup group) {
	}

	/**
	 * Does nothing here, unlike AnyLogic.
	 */
	public void setIconOffsets(double x, double y) {
	}
}
