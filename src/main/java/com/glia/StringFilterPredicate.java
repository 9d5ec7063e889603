/*
 * Keeps a String only when EngagementInfo.hasText returns true for it; non-String input throws
 * ClassCastException.
 */
package com.glia;

public final class StringFilterPredicate implements java.util.function.Predicate {

	public StringFilterPredicate() {
	}

	@Override
	public boolean test(java.lang.Object in) {
		return EngagementInfo.hasText((java.lang.String) in);
	}

	public StringFilterPredicate(int i) {
	}

}
