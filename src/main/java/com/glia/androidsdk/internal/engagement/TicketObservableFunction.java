/*
 * Turns one VisitorEngagementState into an Observable of its requests, so flatMap flattens states
 * into single requests.
 */
package com.glia.androidsdk.internal.engagement;

import com.glia.VisitorEngagementState;

import io.reactivex.rxjava3.functions.Function;

public final class TicketObservableFunction implements Function {
    public TicketObservableFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return EngagementApi.getTicketObservable((VisitorEngagementState) obj);
    }

    public TicketObservableFunction(int i) {
    }
}
