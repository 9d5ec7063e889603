package com.glia;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Rx error consumer that passes each Throwable to EngagementRequestImpl.reportError. The int constructor
 * ignores its argument.
 */
public final class ErrorLogger2 implements Consumer {
    public ErrorLogger2() {}

    public ErrorLogger2(int i) {}

    @Override
    public final void accept(Object obj) {
        EngagementRequestImpl.reportError((Throwable) obj);
    }
}
