/*
 * Calls close on each AudioStreamState it receives; null input throws NullPointerException.
 */
package com.glia;

public final class ModelCloseConsumer implements java.util.function.Consumer<java.lang.Object> {

	public ModelCloseConsumer() {
	}

	@Override
	public void accept(java.lang.Object in) {
		((com.glia.AudioStreamState) in).close();
	}

	public ModelCloseConsumer(int i) {
	}

}
