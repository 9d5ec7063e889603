/*
 * Wraps each EngagementInfo in a new EngagementStateImpl, so every call yields a fresh instance.
 */
package com.glia;

public final class ModelWrapFunction implements io.reactivex.rxjava3.functions.Function {

	public ModelWrapFunction() {
	}

	@Override
	public java.lang.Object apply(java.lang.Object in) {
		return new EngagementStateImpl((com.glia.EngagementInfo) in);
	}

	public ModelWrapFunction(int i) {
	}

}
