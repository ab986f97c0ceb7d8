// Stand-in for the host program: a group of shapes; a redraw reaches its children.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShapeGroup extends Shape {
	private final List<Shape> children;

	/**
	 * Keeps only the children; AnyLogic also applies owner, position and rotation.
	 */
	public ShapeGroup(Agent owner, int drawMode, boolean isPublic, double x, double y, double z, double rotation, Shape... children) {
		this.children = new ArrayList<>(Arrays.asList(children));
	}

	public void add(Shape shape) {
		children.add(shape);
	}

	public Shape get(int index) {
		return children.get(index);
	}

	@Override
	public void updateDynamicProperties() {
		for (Shape child : children) child.updateDynamicProperties();
	}
}
