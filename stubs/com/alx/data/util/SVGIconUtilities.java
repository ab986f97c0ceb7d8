// Stand-in for the host program: colours SVG icons.
package com.alx.data.util;

public class SVGIconUtilities {
	/** The SVG with its %s filled by the colour as #rrggbb. */
	public static String getSVGWithColor(String svg, int r, int g, int b) {
		return svg.replace("%s", String.format("#%02x%02x%02x", r, g, b));
	}
}
