package com.glia;

import java.util.function.Function;

/**
 * Adapts JwtParser.parseJsonString to a Function; the int constructor ignores its argument.
 */
public final class StringToObjectMapper implements Function<String, Object> {
    public StringToObjectMapper() {}

    @Override public final Object apply(String it) {
        return JwtParser.parseJsonString(it);
    }

    public StringToObjectMapper(int i) {}
}
