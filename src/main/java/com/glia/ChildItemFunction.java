/*
 * Maps each MediaDetails to the result of its isTwoWay call; null input throws
 * NullPointerException.
 */
package com.glia;

public final class ChildItemFunction implements java.util.function.Function<java.lang.Object, java.lang.Object> {

	public ChildItemFunction() {
	}

	@Override
	public java.lang.Object apply(java.lang.Object in) {
		return ((com.glia.MediaState.MediaDetails) in).isTwoWay();
	}

	public ChildItemFunction(int i) {
	}

}
