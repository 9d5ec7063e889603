/*
 * Function adapter that views a JsonElement as a JsonObject; getAsJsonObject throws
 * IllegalStateException for any other element kind, and the int constructor ignores its argument.
 */
package com.glia;

import com.google.gson.JsonElement;

import java.util.function.Function;

public final class JsonObjectMapper implements Function<JsonElement, Object> {
    public JsonObjectMapper() {}

    @Override public final Object apply(JsonElement t) {
        return t.getAsJsonObject();
    }

    public JsonObjectMapper(int i) {}
}
