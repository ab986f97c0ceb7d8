// Stand-in for the host program: a block's input or output port.
package com.anylogic.engine;

import java.util.function.Consumer;

public class Port<T> {
	private final Consumer<T> receiver;
	private Port<?> target;

	/** An output port. */
	public Port() {
		this(null);
	}

	/** An input port that hands each agent it gets to the receiver. */
	public Port(Consumer<T> receiver) {
		this.receiver = receiver;
	}

	/** Connects an output to an input, whichever of the two is called. */
	public void connect(Port<?> port) {
		if (receiver == null) target = port;
		else port.target = this;
	}

	/** Sends an agent from this output to the input it is connected to. */
	@SuppressWarnings("unchecked")
	public void send(Object agent) {
		((Port<Object>) target).receiver.accept(agent);
	}
}
