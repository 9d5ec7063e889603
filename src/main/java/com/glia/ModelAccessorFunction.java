/*
 * Maps a MedraConnection instance to the object its incomingRequestEvents call returns; null input
 * throws NullPointerException.
 */
package com.glia;

public final class ModelAccessorFunction implements io.reactivex.rxjava3.functions.Function {

	public ModelAccessorFunction() {
	}

	@Override
	public java.lang.Object apply(java.lang.Object in) {
		return ((com.glia.MedraConnection) in).incomingRequestEvents();
	}

	public ModelAccessorFunction(int i) {
	}

}
