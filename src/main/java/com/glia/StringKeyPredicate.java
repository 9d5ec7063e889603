/*
 * Keeps a String only when EngagementManager.isDisconnected returns true; other input types throw
 * ClassCastException.
 */
package com.glia;

public final class StringKeyPredicate implements io.reactivex.rxjava3.functions.Predicate {

	public StringKeyPredicate() {
	}

	@Override
	public boolean test(java.lang.Object in) {
		return EngagementManager.isDisconnected((java.lang.String) in);
	}

	public StringKeyPredicate(int i) {
	}

}
