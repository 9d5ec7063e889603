/*
 * A raw Function that casts its input to String and Base64-decodes it through JwtParser. Any
 * non-String input throws ClassCastException. Neither constructor does anything.
 */
package com.glia;

import java.util.function.Function;

public final class StringMappingFunction implements Function {
    public StringMappingFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return JwtParser.decodeBase64((String) obj);
    }

    public StringMappingFunction(int i) {
    }
}
