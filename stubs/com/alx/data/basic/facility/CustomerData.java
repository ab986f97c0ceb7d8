// Stand-in for the host program: a customer's data (name and icon colour).
package com.alx.data.basic.facility;

import java.awt.Color;

public class CustomerData {
	private final String name;
	private final Color icon;

	public CustomerData(String name, Color icon) {
		this.name = name;
		this.icon = icon;
	}

	public String getName() {
		return name;
	}

	public Color getIcon() {
		return icon;
	}
}
