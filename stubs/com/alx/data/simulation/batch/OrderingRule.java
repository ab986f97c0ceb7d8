// Stand-in for the host program: an ordering rule (type only).
package com.alx.data.simulation.batch;

public class OrderingRule {
}
