/*
 * Wraps each CallController in a non-empty Optional via Optional.of, which throws
 * NullPointerException on null.
 */
package com.glia;

public final class OptionalOfCallControllerFunction implements io.reactivex.rxjava3.functions.Function {

	public OptionalOfCallControllerFunction() {
	}

	@Override
	public java.lang.Object apply(java.lang.Object in) {
		return java.util.Optional.of((com.glia.CallController) in);
	}

	public OptionalOfCallControllerFunction(int i) {
	}

}
