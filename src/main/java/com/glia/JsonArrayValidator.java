/*
 * Predicate that passes only JSON arrays that JwtParser.isNonEmptyArray accepts; any other object
 * fails the cast.
 */
package com.glia;

import com.google.gson.JsonArray;

import java.util.function.Predicate;

public final class JsonArrayValidator implements Predicate {
    public JsonArrayValidator() {}

    @Override
    public final boolean test(Object obj) {
        return JwtParser.isNonEmptyArray((JsonArray) obj);
    }

    public JsonArrayValidator(int i) {}
}
