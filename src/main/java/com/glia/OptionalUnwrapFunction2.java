package com.glia;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * RxJava Function that casts to Optional and delegates to unwrapTokenOrEmpty. The int constructor
 * ignores its argument.
 */
public final class OptionalUnwrapFunction2 implements Function {
    public OptionalUnwrapFunction2() {
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        return GliaPushNotifications.unwrapTokenOrEmpty((Optional) obj);
    }

    public OptionalUnwrapFunction2(int i) {
    }
}
