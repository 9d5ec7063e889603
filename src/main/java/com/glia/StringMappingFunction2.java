package com.glia;

import java.util.function.Function;

/**
 * Adapts JwtParser.splitTokenParts to a raw Function. A non-String input fails the cast.
 */
public final class StringMappingFunction2 implements Function {
    public StringMappingFunction2() {
    }

    @Override
    public final Object apply(Object obj) {
        return JwtParser.splitTokenParts((String) obj);
    }

    /**
     * The int argument is ignored.
     */
    public StringMappingFunction2(int i) {
    }
}
