/*
 * Calls onDisconnected on each OutgoingMedraStream it receives; null input throws
 * NullPointerException.
 */
package com.glia;

public final class StateCloseConsumer implements java.util.function.Consumer<java.lang.Object> {

	public StateCloseConsumer() {
	}

	@Override
	public void accept(java.lang.Object in) {
		((com.glia.OutgoingMedraStream) in).onDisconnected();
	}

	public StateCloseConsumer(int i) {
	}

}
