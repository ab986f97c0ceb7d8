// Stand-in for the host program: statistics value types.
package com.alx.data.statistics.annotation;

public enum ValueType {
	None, Orders
}
