/*
 * Reactive mapping function that casts its input to a JSONObject and hands it to MedraConnector
 * for parsing into connection info.
 */
package com.glia;

import io.reactivex.rxjava3.functions.Function;

import org.json.JSONObject;

public final class JsonToObjectFunction implements Function {
    public JsonToObjectFunction() {}

    @Override
    public final Object apply(Object o) {
        // Throws ClassCastException if the input is not a JSONObject.
        return MedraConnector.parseConnectionInfo((JSONObject) o);
    }

    public JsonToObjectFunction(int i) {}
}
