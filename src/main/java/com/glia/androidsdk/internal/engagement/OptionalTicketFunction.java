/*
 * Key selector for observeCurrentTicket turning an Optional ticket into an Optional engagement id,
 * so equal ids or two empties count as unchanged.
 */
package com.glia.androidsdk.internal.engagement;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

public final class OptionalTicketFunction implements Function {
    public OptionalTicketFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return EngagementApi.getUnwrapped((Optional) obj);
    }

    public OptionalTicketFunction(int i) {
    }
}
