// Stand-in for the host program: statistics periods.
package com.alx.data.statistics.annotation;

public enum StatisticsTimeUnits {
	DAY
}
