/*
 * A Function that casts its input to String and returns JwtParser.splitTokenParts of it.
 */
package com.glia;

import java.util.function.Function;

public final class JwtSplitFunction implements Function {
    public JwtSplitFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return JwtParser.splitTokenParts((String) obj);
    }

    public JwtSplitFunction(int i) {
    }
}
