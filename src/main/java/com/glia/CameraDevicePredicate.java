/*
 * Keeps a CameraDevice only when EngagementManager.isFrontCamera returns true for it; other input
 * types throw ClassCastException.
 */
package com.glia;

public final class CameraDevicePredicate implements java.util.function.Predicate {

	public CameraDevicePredicate() {
	}

	@Override
	public boolean test(java.lang.Object in) {
		return EngagementManager.isFrontCamera((com.glia.androidsdk.comms.CameraDevice) in);
	}

	public CameraDevicePredicate(int i) {
	}

}
