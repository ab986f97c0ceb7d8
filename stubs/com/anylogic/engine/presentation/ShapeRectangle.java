// Stand-in for the host program: a rectangle shape.
package com.anylogic.engine.presentation;

import java.awt.Color;

public class ShapeRectangle extends Shape {
	/**
	 * Ignores every argument, unlike AnyLogic.
	 */
	public ShapeRectangle(int drawMode, boolean isPublic, double x, double y, double z, double rotation, Color lineColor, Color fillColor, double width, double height, double zHeight, double lineWidth, int lineStyle) {
	}
}
