/*
 * Function adapter that passes a JsonObject to JwtParser.getRolesElement and returns its result;
 * the int constructor ignores its argument.
 */
package com.glia;

import com.google.gson.JsonObject;

import java.util.function.Function;

public final class JsonObjectConverter implements Function<JsonObject, Object> {
    public JsonObjectConverter() {}

    @Override public final Object apply(final JsonObject it) {
        return JwtParser.getRolesElement(it);
    }

    public JsonObjectConverter(int i) {}
}
