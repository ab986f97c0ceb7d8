// Stand-in for the host program: a path between two locations (type only).
package com.alx.data.simulation.model;

public interface ISourcePath {
}
