// Stand-in for the host program: marks a custom site type.
package com.alx.data.custom_type;

public @interface CustomTypeClass {
	String name();
}
