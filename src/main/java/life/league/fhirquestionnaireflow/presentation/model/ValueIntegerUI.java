/*
 * Wraps an int as a UI answer value whose display string is the plain decimal number. Static _impl
 * methods do the work on the raw int, and the instance methods pass the stored field to them, so
 * boxed and unboxed code give the same results.
 */
package life.league.fhirquestionnaireflow.presentation.model;

import kotlin.jvm.JvmInline;

import delayed.ComposeTraceGuard;

import org.jetbrains.annotations.NotNull;

@JvmInline
public final class ValueIntegerUI implements ValueUI, java.io.Serializable {
    private final int value;

    private ValueIntegerUI(int value) {
        this.value = value;
    }

    public static final ValueIntegerUI box_impl(int value) {
        return new ValueIntegerUI(value);
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.value, obj);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    @Override
    public String toString() {
        return toString_impl(this.value);
    }

    public final int unbox_impl() {
        return this.value;
    }

    public static int constructor_impl(int value) {
        return value;
    }

    @Override
    @NotNull
    public String getDisplayString() {
        return getDisplayString_impl(this.value);
    }

    public static boolean equals_impl(int value, Object obj) {
        if (!(obj instanceof ValueIntegerUI)) {
            return false;
        }
        // Equal only to another ValueIntegerUI with the same number; a raw Integer such as 5 never
        // equals a wrapped 5.
        return value == ((ValueIntegerUI) obj).unbox_impl();
    }

    public static final boolean equals_impl0(int first, int second) {
        return first == second;
    }

    @NotNull
    public static String getDisplayString_impl(int value) {
        // For example, -42 displays as "-42", with no grouping or locale formatting.
        return String.valueOf(value);
    }

    public static int hashCode_impl(int value) {
        // Integer.hashCode returns the int itself, so equal values hash alike, as equals requires.
        return Integer.hashCode(value);
    }

    public static String toString_impl(int value) {
        return ComposeTraceGuard.concat("ValueIntegerUI(value=", value, ')');
    }

    public final int getValue() {
        return this.value;
    }
}
