// Stand-in for the host program: marks a statistics field.
package com.alx.data.statistics.annotation;

public @interface ALXStatistics {
	String[] keys();

	ValueType valueType();

	StatisticsTimeUnits period();

	String name();
}
