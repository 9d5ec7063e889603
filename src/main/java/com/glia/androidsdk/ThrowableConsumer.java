package com.glia.androidsdk;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Helper class to generate consumer for reporting throwable
 *
 * @see Glia
 */
public final class ThrowableConsumer implements Consumer<Throwable> {
    public ThrowableConsumer() {}

    /**
     * This is the RxJava Consumer, usable where RxJava expects an error handler.
     */
    @Override
    public final void accept(Throwable throwable) {
        Glia.reportThrowable(throwable);
    }

    public ThrowableConsumer(int i) {}
}
