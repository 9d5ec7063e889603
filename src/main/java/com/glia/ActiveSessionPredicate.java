/*
 * RxJava predicate that lets a NetworkState through only when its isConnected returns true; null
 * input throws NullPointerException.
 */
package com.glia;

public final class ActiveSessionPredicate implements io.reactivex.rxjava3.functions.Predicate {

	public ActiveSessionPredicate() {
	}

	@Override
	public boolean test(java.lang.Object in) {
		return ((com.glia.androidsdk.internal.NetworkStateMonitor.NetworkState) in).isConnected();
	}

	public ActiveSessionPredicate(int i) {
	}

}
