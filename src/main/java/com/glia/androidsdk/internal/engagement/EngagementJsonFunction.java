/*
 * Rx mapper that takes the "engagement" object of an event; a non-object value throws
 * JSONException, which ends the stream with an error.
 */
package com.glia.androidsdk.internal.engagement;

import io.reactivex.rxjava3.functions.Function;

import org.json.JSONException;
import org.json.JSONObject;

public final class EngagementJsonFunction implements Function {
    public EngagementJsonFunction() {
    }

    @Override
    public final Object apply(Object obj) throws JSONException {
        return EngagementApi.getEngagement((JSONObject) obj);
    }

    public EngagementJsonFunction(int i) {
    }
}
