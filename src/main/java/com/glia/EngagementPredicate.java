package com.glia;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Rx filter that passes each EngagementRequestData to OmnibrowseImpl.isOmnibrowseRequest. The int
 * constructor ignores its argument.
 */
public final class EngagementPredicate implements Predicate {
    public EngagementPredicate() {}

    public EngagementPredicate(int i) {}

    @Override
    public final boolean test(Object obj) {
        return OmnibrowseImpl.isOmnibrowseRequest((EngagementRequestData) obj);
    }
}
