// Stand-in for the host program: an SVG image shape.
package com.anylogic.engine.presentation;

public class ShapeSVG extends Shape {
	private final String svg;

	public ShapeSVG(String svg) {
		this.svg = svg;
	}

	public String getSvg() {
		return svg;
	}

	public void setPos(double x, double y) {
	}

	public void setScale(double scale) {
	}
}
