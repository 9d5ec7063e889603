/*
 * An Rx Function that casts its input to Optional and returns
 * GliaPushNotifications.unwrapTokenOrEmpty of it; the int constructor ignores its argument.
 */
package com.glia;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

public final class PushTokenOrEmptyFunction implements Function {
    public PushTokenOrEmptyFunction() {
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        return GliaPushNotifications.unwrapTokenOrEmpty((Optional) obj);
    }

    public PushTokenOrEmptyFunction(int i) {
    }
}
