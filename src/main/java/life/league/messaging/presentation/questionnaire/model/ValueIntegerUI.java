/*
 * Wraps one int answer as a ValueUI whose display string is the plain decimal number, so 42 shows
 * as "42". The static *_impl methods take the raw int and hold the logic. The instance methods
 * equals, hashCode, toString and getDisplayString pass the stored value to them, while box_impl
 * and unbox_impl convert between the int and the wrapper.
 */
package life.league.messaging.presentation.questionnaire.model;

import kotlin.jvm.JvmInline;

import org.jetbrains.annotations.NotNull;

/**
 * ValueInteger information to display.
 */
@JvmInline
public final class ValueIntegerUI implements ValueUI, java.io.Serializable {
    /** ValueInteger of answer. */
    private final int value;

    private ValueIntegerUI(int value) {
        this.value = value;
    }

    public static final ValueIntegerUI box_impl(int value) {
        return new ValueIntegerUI(value);
    }

    /**
     * Returns its argument unchanged, so any int, including zero and negative values, is accepted.
     */
    public static int constructor_impl(int value) {
        return value;
    }

    /**
     * True only for another ValueIntegerUI with the same int; a plain Integer 5 does not equal a
     * wrapper holding 5.
     */
    public static boolean equals_impl(int value, Object other) {
        if (!(other instanceof ValueIntegerUI)) {
            return false;
        }
        return value == ((ValueIntegerUI) other).unbox_impl();
    }

    public static final boolean equals_impl0(int first, int second) {
        return first == second;
    }

    @NotNull
    public static String getDisplayString_impl(int value) {
        return String.valueOf(value);
    }

    public static int hashCode_impl(int value) {
        return Integer.hashCode(value);
    }

    public static String toString_impl(int value) {
        return "ValueIntegerUI(value=" + value + ')';
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(value, other);
    }

    @Override
    @NotNull
    public String getDisplayString() {
        return getDisplayString_impl(value);
    }

    public final int getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(value);
    }

    @Override
    public String toString() {
        return toString_impl(value);
    }

    public final int unbox_impl() {
        return value;
    }
}
