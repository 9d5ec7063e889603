/*
 * Casts each JSON element to its array form; Gson's getAsJsonArray throws if the element is not an
 * array.
 */
package com.glia;

import com.google.gson.JsonElement;

import java.util.function.Function;

public final class JsonArrayMapper implements Function {
    public JsonArrayMapper() {}

    @Override
    public final Object apply(Object obj) {
        return ((JsonElement) obj).getAsJsonArray();
    }

    public JsonArrayMapper(int i) {}
}
