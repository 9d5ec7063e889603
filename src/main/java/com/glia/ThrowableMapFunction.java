/*
 * Kotlin Function1 whose invoke casts its argument to Throwable and returns
 * ClientLoggerAdapter.onTrackingError's result for it.
 */
package com.glia;

public final class ThrowableMapFunction implements kotlin.jvm.functions.Function1<java.lang.Object, java.lang.Object> {

	public ThrowableMapFunction() {
	}

	@Override
	public java.lang.Object invoke(java.lang.Object in) {
		return ClientLoggerAdapter.onTrackingError((java.lang.Throwable) in);
	}

	public ThrowableMapFunction(int i) {
	}

}
