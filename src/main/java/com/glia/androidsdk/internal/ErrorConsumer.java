package com.glia.androidsdk.internal;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * RxJava error callback that forwards each error to VisitorManager.onSiteTokenFailure.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public ErrorConsumer() {}

    public ErrorConsumer(int i) {}

    @Override
    public void accept(Throwable error) {
        VisitorManager.onSiteTokenFailure(error);
    }
}
