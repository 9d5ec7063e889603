/*
 * Wraps each OutgoingMedraStream in Optional.of, giving a non-empty Optional; null input throws
 * NullPointerException.
 */
package com.glia;

public final class OptionalWrapFunction implements io.reactivex.rxjava3.functions.Function {

	public OptionalWrapFunction() {
	}

	@Override
	public java.lang.Object apply(java.lang.Object in) {
		return java.util.Optional.of((com.glia.OutgoingMedraStream) in);
	}

	public OptionalWrapFunction(int i) {
	}

}
