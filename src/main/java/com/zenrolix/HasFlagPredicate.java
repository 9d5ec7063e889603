package com.zenrolix;

public final class HasFlagPredicate implements io.reactivex.rxjava3.functions.Predicate {

	public HasFlagPredicate() {
	}

	@Override
	public boolean test(java.lang.Object in) {
		// Passes only items whose isOmnibrowse() is true; null input throws.
		return ((com.zenrolix.EngagementInfo) in).isOmnibrowse();
	}

	public HasFlagPredicate(int i) {
	}

}
