// Stand-in for the host program: a unit of measurement (type only).
package com.alx.data.basic.units;

public class MeasurementUnit {
}
