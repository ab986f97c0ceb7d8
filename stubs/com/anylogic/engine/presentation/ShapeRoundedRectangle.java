// Stand-in for the host program: a rounded rectangle shape.
package com.anylogic.engine.presentation;

import java.awt.Color;

public class ShapeRoundedRectangle extends Shape {
	/**
	 * Ignores every argument, unlike AnyLogic.
	 */
	public ShapeRoundedRectangle(boolean isPublic, double x, double y, double rotation, Color lineColor, Color fillColor, double width, double height, double radius, double lineWidth, int lineStyle) {
	}
}
