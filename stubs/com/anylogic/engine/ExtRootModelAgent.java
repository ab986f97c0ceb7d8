// Stand-in for the host program: the root agent's extension that keeps shared objects.
package com.anylogic.engine;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class ExtRootModelAgent {
	private final Map<String, Object> customObjects = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T getCustomObject(String key, Supplier<T> creator) {
		return (T) customObjects.computeIfAbsent(key, k -> creator.get());
	}
}
