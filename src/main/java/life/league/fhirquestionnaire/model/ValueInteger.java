/*
 * Wraps one int as a Value. Raw-int static *_impl methods hold the logic and the instance methods
 * delegate to them; box_impl is the public way to create an instance because the constructor is
 * private.
 */
package life.league.fhirquestionnaire.model;

import kotlin.jvm.JvmInline;

import delayed.ComposeTraceGuard;

import org.jetbrains.annotations.NotNull;

@JvmInline
public final class ValueInteger implements Value {
    private final int value;

    private ValueInteger(int value) {
        this.value = value;
    }

    @Override
    @NotNull
    public String getDisplayString() {
        return getDisplayString_impl(this.value);
    }

    public final int getValue() {
        return this.value;
    }

    public final int unbox_impl() {
        return this.value;
    }

    public static final ValueInteger box_impl(int value) {
        return new ValueInteger(value);
    }

    public static int constructor_impl(int value) {
        return value;
    }

    /**
     * Equal only to another ValueInteger with the same int; null, AnswerOptionValueInteger or
     * anything else yields false.
     */
    public static boolean equals_impl(int value, Object other) {
        if (!(other instanceof ValueInteger)) {
            return false;
        }
        return value == ((ValueInteger) other).unbox_impl();
    }

    public static final boolean equals_impl0(int first, int second) {
        return first == second;
    }

    @NotNull
    public static String getDisplayString_impl(int value) {
        // String.valueOf renders the int in decimal, so -7 becomes "-7".
        return String.valueOf(value);
    }

    public static int hashCode_impl(int value) {
        return Integer.hashCode(value);
    }

    public static String toString_impl(int value) {
        // Passes the prefix, the int and a closing parenthesis to ComposeTraceGuard.concat to
        // build the text.
        return ComposeTraceGuard.concat("ValueInteger(value=", value, ')');
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(this.value, other);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    @Override
    public String toString() {
        return toString_impl(this.value);
    }
}
