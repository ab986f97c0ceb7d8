// Stand-in for the host program: a site's location on the map.
package com.alx.data.simulation.model;

import java.util.List;

public interface ILocationSim {
	List<ISourcePath> getPaths(ILocationSim to, boolean forward);
}
