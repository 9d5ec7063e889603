/*
 * Picks a fallback value: firstNonNull returns first unless it is null, otherwise second, and
 * throws NullPointerException with message defaultObj when both are null.
 */
package com.glia;

import java.util.Objects;

public final class ObjectDefaults {

    public static <T> T firstNonNull(T first, T second) {
        return first != null ? first : Objects.requireNonNull(second, "defaultObj");
    }

}
