/*
 * Rx predicate that passes only JSON events containing an "engagement" key, so the next step in
 * observeQueueResponses can read it.
 */
package com.glia.androidsdk.internal.engagement;

import io.reactivex.rxjava3.functions.Predicate;

import org.json.JSONObject;

public final class HasEngagementPredicate implements Predicate {
    public HasEngagementPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        return EngagementApi.hasEngagementField((JSONObject) obj);
    }

    public HasEngagementPredicate(int i) {
    }
}
