/*
 * Function that casts each item to String and returns VideoImpl.mapToPlayingStatus for it.
 */
package com.glia;

import io.reactivex.rxjava3.functions.Function;

public final class SessionIdMapper implements Function {
    public SessionIdMapper() {}

    @Override
    public final Object apply(Object o) {
        return VideoImpl.mapToPlayingStatus((String) o);
    }

    public SessionIdMapper(int i) {}
}
