// Stand-in for the host program: site states.
package com.alx.data.simulation.model;

public enum SiteState {
	Open, TemporaryClosed
}
