/*
 * Wraps each AudioStreamState in Optional.of, so a null item would throw NullPointerException,
 * though RxJava itself never emits null.
 */
package com.glia;

public final class OptionalOfAudioStreamStateFunction implements io.reactivex.rxjava3.functions.Function {

	public OptionalOfAudioStreamStateFunction() {
	}

	@Override
	public java.lang.Object apply(java.lang.Object in) {
		return java.util.Optional.of((com.glia.AudioStreamState) in);
	}

	public OptionalOfAudioStreamStateFunction(int i) {
	}

}
