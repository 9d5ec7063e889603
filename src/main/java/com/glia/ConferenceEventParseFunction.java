/*
 * Rx mapper that casts each item to JSONObject and returns EngagementManager.parseConferenceEvent
 * of it. An item of any other type throws ClassCastException.
 */
package com.glia;

import io.reactivex.rxjava3.functions.Function;

import org.json.JSONObject;

public final class ConferenceEventParseFunction implements Function {

    public ConferenceEventParseFunction() {}

    public ConferenceEventParseFunction(int i) {}

    @Override
    public final Object apply(Object object) {
        return EngagementManager.parseConferenceEvent((JSONObject) object);
    }
}
