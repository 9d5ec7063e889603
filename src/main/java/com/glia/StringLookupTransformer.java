/*
 * RxJava function that passes each string to VideoImpl.mapToPausedStatus; a non-string value fails
 * the cast.
 */
package com.glia;

import io.reactivex.rxjava3.functions.Function;

public final class StringLookupTransformer implements Function {
    public StringLookupTransformer() {}

    @Override
    public final Object apply(Object obj) {
        return VideoImpl.mapToPausedStatus((String) obj);
    }

    public StringLookupTransformer(int i) {}
}
