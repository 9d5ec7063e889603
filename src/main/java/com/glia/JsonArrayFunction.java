/*
 * Function that casts its input to a JsonArray and returns JwtParser.removeVisitorCreate's result;
 * the int constructor ignores its argument.
 */
package com.glia;

import com.google.gson.JsonArray;

import java.util.function.Function;

public final class JsonArrayFunction implements Function {
    public JsonArrayFunction() {
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return JwtParser.removeVisitorCreate((JsonArray) obj);
    }

    public JsonArrayFunction(int i) {
    }
}
