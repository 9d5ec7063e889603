/*
 * Zips an ActivityState and a VisitorScreenSharingState into an androidx Pair, first argument as
 * first and second as second; passing them in the other order makes a cast throw
 * ClassCastException.
 */
package com.glia;

public final class PairCreateFunction implements io.reactivex.rxjava3.functions.BiFunction<java.lang.Object, java.lang.Object, java.lang.Object> {

	public PairCreateFunction() {
	}

	@Override
	public java.lang.Object apply(java.lang.Object in0, java.lang.Object in1) {
		return androidx.core.util.Pair.create((com.glia.androidsdk.internal.ActivityTracker.ActivityState) in0, (com.glia.androidsdk.screensharing.VisitorScreenSharingState) in1);
	}

	public PairCreateFunction(int i) {
	}

}
