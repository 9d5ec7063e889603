/*
 * A stateless RxJava error callback that passes each Throwable to
 * VisitorManager.onVisitorCreationFailed. Both constructors build equivalent instances.
 */
package com.glia.androidsdk.internal;

import io.reactivex.rxjava3.functions.Consumer;

public final class LoggingErrorConsumer implements Consumer<Throwable> {
    public LoggingErrorConsumer() {}

    public LoggingErrorConsumer(int i) {}

    @Override
    public void accept(Throwable error) {
        VisitorManager.onVisitorCreationFailed(error);
    }
}
