/*
 * Combines two Optionals, first then second, into a new VideoStreams; the raw casts leave the
 * Optionals' element types unchecked here.
 */
package com.glia;

public final class OptionalPairFunction implements io.reactivex.rxjava3.functions.BiFunction<java.lang.Object, java.lang.Object, java.lang.Object> {

	public OptionalPairFunction() {
	}

	@Override
	public java.lang.Object apply(java.lang.Object in0, java.lang.Object in1) {
		return new com.glia.VideoStreams((java.util.Optional) in0, (java.util.Optional) in1);
	}

	public OptionalPairFunction(int i) {
	}

}
