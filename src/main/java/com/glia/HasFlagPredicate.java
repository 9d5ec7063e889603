/*
 * Lets an EngagementInfo through only when its isOmnibrowse call returns true.
 */
package com.glia;

public final class HasFlagPredicate implements io.reactivex.rxjava3.functions.Predicate {

	public HasFlagPredicate() {
	}

	@Override
	public boolean test(java.lang.Object in) {
		return ((com.glia.EngagementInfo) in).isOmnibrowse();
	}

	public HasFlagPredicate(int i) {
	}

}
