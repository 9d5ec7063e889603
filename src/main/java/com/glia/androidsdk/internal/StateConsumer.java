/*
 * A stateless RxJava consumer that passes each AuthToken it receives to
 * VisitorManager.onVisitorCreated. Both constructors build equivalent instances.
 */
package com.glia.androidsdk.internal;

import com.glia.AuthToken;

import io.reactivex.rxjava3.functions.Consumer;

public final class StateConsumer implements Consumer<AuthToken> {
    public StateConsumer() {}

    public StateConsumer(int i) {}

    @Override
    public void accept(AuthToken response) {
        VisitorManager.onVisitorCreated(response);
    }
}
