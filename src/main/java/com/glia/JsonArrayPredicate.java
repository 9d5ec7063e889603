package com.glia;

import com.google.gson.JsonArray;

import java.util.function.Predicate;

/**
 * Predicate that casts to JsonArray and delegates to JwtParser.isArrayNonEmpty. The int constructor
 * ignores its argument.
 */
public final class JsonArrayPredicate implements Predicate {
    public JsonArrayPredicate() {
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return JwtParser.isArrayNonEmpty((JsonArray) obj);
    }

    public JsonArrayPredicate(int i) {
    }
}
