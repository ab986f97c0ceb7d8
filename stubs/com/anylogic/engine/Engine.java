// Stand-in for the host program: model time in days and an event list.
package com.anylogic.engine;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.PriorityQueue;

public class Engine {
	private record Event(double time, long order, Runnable action) {
	}

	private final PriorityQueue<Event> events = new PriorityQueue<>((a, b) -> a.time != b.time ? Double.compare(a.time, b.time) : Long.compare(a.order, b.order));
	private final ExperimentHost experimentHost = new ExperimentHost();
	private final Date start = new GregorianCalendar(2026, Calendar.JANUARY, 1).getTime();
	private double time;
	private long scheduled;

	public void schedule(double delay, Runnable action) {
		events.add(new Event(time + delay, scheduled++, action));
	}

	/** Runs the events in time order, ties in the order they were scheduled, up to and including stopTime. */
	public void run(double stopTime) {
		while (!events.isEmpty() && events.peek().time <= stopTime) {
			Event event = events.poll();
			time = event.time;
			event.action.run();
		}
		time = stopTime;
	}

	public double time() {
		return time;
	}

	/**
	 * Time is read as days here, whereas AnyLogic converts it from the experiment's start date in
	 * the model's time unit.
	 */
	public Date date() {
		return new Date(start.getTime() + Math.round(time * 86400000));
	}

	public ExperimentHost getExperimentHost() {
		return experimentHost;
	}
}
