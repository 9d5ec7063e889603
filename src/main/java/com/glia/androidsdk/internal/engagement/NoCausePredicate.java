/*
 * Rx predicate keeping only engagement requests whose outcome is still null; requests with any
 * outcome are dropped.
 */
package com.glia.androidsdk.internal.engagement;

import com.glia.EngagementRequestData;

import io.reactivex.rxjava3.functions.Predicate;

public final class NoCausePredicate implements Predicate {
    public NoCausePredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        return EngagementApi.isNoCause((EngagementRequestData) obj);
    }

    public NoCausePredicate(int i) {
    }
}
