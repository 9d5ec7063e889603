/*
 * Adds an int to a UInt's raw bits and returns the 32-bit sum, which wraps on overflow.
 */
package app.collections;

import kotlin.UInt;

public final class UIntKt {
    public static int plus(UInt ui, int i) {
        return UInt.constructor_impl(ui.unbox_impl() + i);
    }
}
