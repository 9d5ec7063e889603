/*
 * Wraps one boolean as a Value. Static *_impl methods take the raw boolean and instance methods
 * delegate to them; box_impl is the public way to create an instance, since the constructor is
 * private.
 */
package life.league.fhirquestionnaire.model;

import kotlin.jvm.JvmInline;

import org.jetbrains.annotations.NotNull;

@JvmInline
public final class ValueBoolean implements Value {
    private final boolean value;

    private ValueBoolean(boolean value) {
        this.value = value;
    }

    @Override
    @NotNull
    public String getDisplayString() {
        return getDisplayString_impl(this.value);
    }

    public final boolean getValue() {
        return this.value;
    }

    public final boolean unbox_impl() {
        return this.value;
    }

    public static final ValueBoolean box_impl(boolean value) {
        return new ValueBoolean(value);
    }

    /**
     * Returns the argument unchanged; no boolean is rejected.
     */
    public static boolean constructor_impl(boolean value) {
        return value;
    }

    /**
     * False for null and for other types, even an AnswerOptionValueBoolean with the same boolean;
     * otherwise compares unboxed values.
     */
    public static boolean equals_impl(boolean value, Object other) {
        if (!(other instanceof ValueBoolean)) {
            return false;
        }
        return value == ((ValueBoolean) other).unbox_impl();
    }

    public static final boolean equals_impl0(boolean first, boolean second) {
        return first == second;
    }

    @NotNull
    public static String getDisplayString_impl(boolean value) {
        return String.valueOf(value);
    }

    public static int hashCode_impl(boolean value) {
        // Matches Boolean.hashCode, so two equal ValueBoolean instances always share a hash.
        return Boolean.hashCode(value);
    }

    public static String toString_impl(boolean value) {
        // Produces, for example, "ValueBoolean(value=false)".
        return "ValueBoolean(value=" + value + ")";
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
