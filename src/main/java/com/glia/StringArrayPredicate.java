package com.glia;

import java.util.function.Predicate;

/**
 * Adapts JwtParser.hasMultipleParts to a Predicate. The argument must be a String array.
 */
public final /* synthetic */ class StringArrayPredicate implements Predicate {
    public StringArrayPredicate() {}

    @Override
    public final boolean test(Object obj) {
        return JwtParser.hasMultipleParts((String[]) obj);
    }

    public StringArrayPredicate(int i) {}
}
