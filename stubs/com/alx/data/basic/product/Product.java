// Stand-in for the host program: a product that orders carry.
package com.alx.data.basic.product;

public class Product {
	private final String name;

	public Product(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
