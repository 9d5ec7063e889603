/*
 * Keeps a CallerScope only when ClientLoggerAdapter.isSdkOrAppSource returns true; non-CallerScope
 * input throws ClassCastException.
 */
package com.glia;

public final class ModelPredicate implements java.util.function.Predicate<java.lang.Object> {

	public ModelPredicate() {
	}

	@Override
	public boolean test(java.lang.Object in) {
		return ClientLoggerAdapter.isSdkOrAppSource((com.glia.StackTraceUtils.CallerScope) in);
	}

	public ModelPredicate(int i) {
	}

}
