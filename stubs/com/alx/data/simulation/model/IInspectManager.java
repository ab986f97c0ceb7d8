// Stand-in for the host program: the inspect view of the user interface.
package com.alx.data.simulation.model;

import com.anylogic.engine.Agent;

public interface IInspectManager {
	void show(Agent agent, Runnable onClose, InspectProperties properties);

	void hide();

	class InspectProperties {
		private String typei18n;

		public static Builder builder() {
			return new Builder();
		}

		public String getTypei18n() {
			return typei18n;
		}

		public static class Builder {
			private final InspectProperties properties = new InspectProperties();

			public Builder typei18n(String key) {
				properties.typei18n = key;
				return this;
			}

			public InspectProperties build() {
				return properties;
			}
		}
	}
}
