// Stand-in for the host program: an element drawn on a level.
package com.anylogic.engine.markup;

public interface LevelElement {
	void updateDynamicProperties();
}
