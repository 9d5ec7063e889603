/*
 * Combines the visitor auth token and the operator into "screenshare:<visitor id>:from:<operator
 * id>", the key observeAnnotations looks up in change events.
 */
package com.glia.androidsdk.internal.engagement;

import com.glia.AuthToken;
import com.glia.OperatorImpl;

import io.reactivex.rxjava3.functions.BiFunction;

public final class ScreenshareKeyCombiner implements BiFunction {
    public ScreenshareKeyCombiner() {
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return EngagementApi.getScreenshareKey((AuthToken) obj, (OperatorImpl) obj2);
    }

    public ScreenshareKeyCombiner(int i) {
    }
}
