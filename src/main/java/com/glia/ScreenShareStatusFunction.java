/*
 * Maps each VisitorScreenSharingState to the value of its getStatus call, so downstream sees only
 * that status.
 */
package com.glia;

public final class ScreenShareStatusFunction implements io.reactivex.rxjava3.functions.Function {

	public ScreenShareStatusFunction() {
	}

	@Override
	public java.lang.Object apply(java.lang.Object in) {
		return ((com.glia.androidsdk.screensharing.VisitorScreenSharingState) in).getStatus();
	}

	public ScreenShareStatusFunction(int i) {
	}

}
