/*
 * Function that casts its argument to a Gson JsonObject and returns JwtParser.getScopeElement of
 * it; the int constructor ignores its value.
 */
package com.glia;

import com.google.gson.JsonObject;

import java.util.function.Function;

public final /* synthetic */ class JsonObjectFunction implements Function {
    public JsonObjectFunction() {}

    @Override
    public final Object apply(Object obj) {
        return JwtParser.getScopeElement((JsonObject) obj);
    }

    public JsonObjectFunction(int i) {}
}
