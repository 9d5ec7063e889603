/*
 * RxJava mapper that casts each item to OmnibrowseEngagement and returns whatever
 * OmnibrowseImpl.mergeWithEndSignal builds from it.
 */
package com.glia;

public final class EngagementMapFunction implements io.reactivex.rxjava3.functions.Function {

	public EngagementMapFunction() {
	}

	@Override
	public java.lang.Object apply(java.lang.Object in) {
		return OmnibrowseImpl.mergeWithEndSignal((com.glia.androidsdk.omnibrowse.OmnibrowseEngagement) in);
	}

	public EngagementMapFunction(int i) {
	}

}
