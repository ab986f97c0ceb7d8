// Stand-in for the host program: an agent population (type only).
package com.anylogic.engine;

/**
 * Holds no agents in this stub, whereas AnyLogic's AgentList is the collection of a population's
 * agents.
 */
public class AgentList<T> {
}
