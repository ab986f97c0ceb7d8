// Stand-in for the host program: model time units.
package com.anylogic.engine;

/**
 * Only DAY is defined here, whereas AnyLogic's TimeUnits also has HOUR, WEEK and the other units.
 */
public enum TimeUnits {
	DAY
}
