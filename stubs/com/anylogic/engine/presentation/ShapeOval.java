// Stand-in for the host program: an oval shape.
package com.anylogic.engine.presentation;

import java.awt.Color;

public class ShapeOval extends Shape {
	private Color fillColor;

	/**
	 * Keeps only fillColor, unlike AnyLogic, which uses every argument.
	 */
	public ShapeOval(int drawMode, boolean isPublic, double x, double y, double z, double rotation, Color lineColor, Color fillColor, double radiusX, double radiusY, double zHeight, double lineWidth, int lineStyle) {
		this.fillColor = fillColor;
	}

	public void setFillColor(Color fillColor) {
		this.fillColor = fillColor;
	}

	public Color getFillColor() {
		return fillColor;
	}
}
