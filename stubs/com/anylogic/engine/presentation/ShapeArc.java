// Stand-in for the host program: an arc shape.
package com.anylogic.engine.presentation;

import java.awt.Color;

public class ShapeArc extends Shape {
	/**
	 * Every argument is ignored, unlike AnyLogic.
	 */
	public ShapeArc(int drawMode, boolean isPublic, double x, double y, double z, double rotation, Color lineColor, Color fillColor, double radiusX, double radiusY, double zHeight, double lineWidth, double angleStart, double angle, double angleZ, int lineStyle) {
	}
}
