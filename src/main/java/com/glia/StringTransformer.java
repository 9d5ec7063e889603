/*
 * RxJava function that passes each string to VideoImpl.mapToDisconnectedStatus; non-strings fail
 * the cast.
 */
package com.glia;

import io.reactivex.rxjava3.functions.Function;

public final class StringTransformer implements Function {
    public StringTransformer() {}

    @Override
    public final Object apply(Object obj) {
        return VideoImpl.mapToDisconnectedStatus((String) obj);
    }

    public StringTransformer(int i) {}
}
