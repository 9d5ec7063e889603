/*
 * Function that casts its input to String[] and returns JwtParser.getSecondSegment of it; the int
 * constructor ignores its argument.
 */
package com.glia;

import java.util.function.Function;

public final class StringArrayMapper implements Function {
    public StringArrayMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return JwtParser.getSecondSegment((String[]) obj);
    }

    public StringArrayMapper(int i) {
    }
}
