package com.glia;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Rx error consumer that passes each Throwable to EngagementRequestImpl.reportError. The int constructor
 * ignores its argument.
 */
public final class RequestOutcomeErrorConsumer implements Consumer {
    public RequestOutcomeErrorConsumer() {}

    public RequestOutcomeErrorConsumer(int i) {}

    @Override
    public final void accept(Object obj) {
        EngagementRequestImpl.reportError((Throwable) obj);
    }
}
