/*
 * java.util.function mapper reading the engagement id of an EngagementInfo; applied inside
 * Optional.map, not an Rx chain.
 */
package com.glia.androidsdk.internal.engagement;

import com.glia.EngagementInfo;

import java.util.function.Function;

public final class TicketValueFunction implements Function {
    public TicketValueFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((EngagementInfo) obj).getEngagementId();
    }

    public TicketValueFunction(int i) {
    }
}
