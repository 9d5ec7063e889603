/*
 * Maps a joined JsonEventChannel to its "change" events, observed with the flag set to true, for
 * observeAnnotations.
 */
package com.glia.androidsdk.internal.engagement;

import com.glia.JsonEventChannel;

import io.reactivex.rxjava3.functions.Function;

public final class MediaChangeSourceFunction implements Function {
    public MediaChangeSourceFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return EngagementApi.getMediaChangeSource((JsonEventChannel) obj);
    }

    public MediaChangeSourceFunction(int i) {
    }
}
