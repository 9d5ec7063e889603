/*
 * Wraps one boolean as an answer option value. The static *_impl methods work on the raw boolean
 * and each instance method delegates to its counterpart, so both forms give the same results;
 * box_impl is the only way outside the class to get an instance, since the constructor is private.
 */
package life.league.fhirquestionnaire.model;

import kotlin.jvm.JvmInline;

import org.jetbrains.annotations.NotNull;

@JvmInline
public final class AnswerOptionValueBoolean implements AnswerOptionValue {
    private final boolean value;

    private AnswerOptionValueBoolean(boolean value) {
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

    public static final AnswerOptionValueBoolean box_impl(boolean value) {
        return new AnswerOptionValueBoolean(value);
    }

    /**
     * Returns its argument unchanged: every boolean is accepted without checks.
     */
    public static boolean constructor_impl(boolean value) {
        return value;
    }

    /**
     * False for null or any other type, including a ValueBoolean holding the same boolean;
     * otherwise the unboxed values are compared.
     */
    public static boolean equals_impl(boolean value, Object other) {
        if (!(other instanceof AnswerOptionValueBoolean)) {
            return false;
        }
        return value == ((AnswerOptionValueBoolean) other).unbox_impl();
    }

    public static final boolean equals_impl0(boolean first, boolean second) {
        return first == second;
    }

    @NotNull
    public static String getDisplayString_impl(boolean value) {
        // Gives "true" or "false".
        return String.valueOf(value);
    }

    public static int hashCode_impl(boolean value) {
        return Boolean.hashCode(value);
    }

    public static String toString_impl(boolean value) {
        return "AnswerOptionValueBoolean(value=" + value + ")";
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
