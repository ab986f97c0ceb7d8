// Stand-in for the host program: the simulation's shared values, random source and services.
package com.alx.data.experiment.simulation;

import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public class ALX {
	private static final Map<String, Double> values = new TreeMap<>();
	private static Random random = new Random();
	private static SimulationStatistics statistics = new SimulationStatistics();
	private static InspectManager inspectManager = new InspectManager();

	/** Starts afresh: no values, no statistics, nothing inspected, and the given random source. */
	public static void reset(Random newRandom) {
		values.clear();
		random = newRandom;
		statistics = new SimulationStatistics();
		inspectManager = new InspectManager();
	}

	/** The value of the key, 0 when unset. */
	public static double getDoubleValue(String key) {
		return values.getOrDefault(key, 0.0);
	}

	public static void setDoubleValue(String key, double value) {
		values.put(key, value);
	}

	public static Map<String, Double> getDoubleValues() {
		return values;
	}

	public static Random getRandom() {
		return random;
	}

	/** No texts are written: the key is answered as is. */
	public static String getLocalizedMessage(String key) {
		return key;
	}

	public static SimulationStatistics statistics() {
		return statistics;
	}

	public static InspectManager inspectManager() {
		return inspectManager;
	}
}
