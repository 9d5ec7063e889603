/*
 * Maps each CallerScope to the result of ClientLoggerAdapter.isSdkSource, returned as a plain
 * Object rather than a typed value.
 */
package com.glia;

public final class ModelMapFunction implements java.util.function.Function<java.lang.Object, java.lang.Object> {

	public ModelMapFunction() {
	}

	@Override
	public java.lang.Object apply(java.lang.Object in) {
		return ClientLoggerAdapter.isSdkSource((com.glia.StackTraceUtils.CallerScope) in);
	}

	public ModelMapFunction(int i) {
	}

}
