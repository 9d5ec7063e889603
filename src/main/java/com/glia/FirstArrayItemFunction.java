/*
 * A java.util.function mapper, not an Rx one. It casts its argument to a Gson JsonArray and
 * returns JwtParser.getFirstItem of it.
 */
package com.glia;

import com.google.gson.JsonArray;

import java.util.function.Function;

public final class FirstArrayItemFunction implements Function {
    public FirstArrayItemFunction() {}

    @Override
    public final Object apply(Object o) {
        return JwtParser.getFirstItem((JsonArray) o);
    }

    public FirstArrayItemFunction(int i) {}
}
