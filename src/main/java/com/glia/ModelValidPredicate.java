/*
 * Keeps a ConferenceEvent only when EngagementManager.isInProgressConference returns true for it;
 * other input types throw ClassCastException.
 */
package com.glia;

public final class ModelValidPredicate implements io.reactivex.rxjava3.functions.Predicate {

	public ModelValidPredicate() {
	}

	@Override
	public boolean test(java.lang.Object in) {
		return EngagementManager.isInProgressConference((com.glia.ConferenceEvent) in);
	}

	public ModelValidPredicate(int i) {
	}

}
