/*
 * Key selector mapping an EngagementRequestData to its id, so observeOperatorEngagements drops
 * consecutive repeats of one request.
 */
package com.glia.androidsdk.internal.engagement;

import com.glia.EngagementRequestData;

import io.reactivex.rxjava3.functions.Function;

public final class EngagementIdFunction implements Function {
    public EngagementIdFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((EngagementRequestData) obj).getId();
    }

    public EngagementIdFunction(int i) {
    }
}
