/*
 * Maps a VideoStreams to the value of its getRemoteVideoList call; null input throws
 * NullPointerException.
 */
package com.glia;

public final class PairValueFunction implements java.util.function.Function<java.lang.Object, java.lang.Object> {

	public PairValueFunction() {
	}

	@Override
	public java.lang.Object apply(java.lang.Object in) {
		return ((com.glia.VideoStreams) in).getRemoteVideoList();
	}

	public PairValueFunction(int i) {
	}

}
