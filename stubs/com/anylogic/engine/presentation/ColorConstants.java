// Stand-in for the host program: named colours (the CSS colours of these names).
package com.anylogic.engine.presentation;

import java.awt.Color;

public class ColorConstants {
	public static final Color oldLace = new Color(253, 245, 230);
	public static final Color lavenderBlush = new Color(255, 240, 245);
	public static final Color slateGray = new Color(112, 128, 144);
	public static final Color white = new Color(255, 255, 255);
}
