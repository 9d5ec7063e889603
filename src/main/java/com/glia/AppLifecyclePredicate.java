package com.glia;

public final class AppLifecyclePredicate implements io.reactivex.rxjava3.functions.Predicate {

	public AppLifecyclePredicate() {
	}

	@Override
	public boolean test(java.lang.Object in) {
		// Input must be a LifecycleState; passes only when isDestroyed returns true.
		return ClientLoggerAdapter.isDestroyed((com.glia.androidsdk.internal.AppLifecycle.LifecycleState) in);
	}

	public AppLifecyclePredicate(int i) {
	}

}
