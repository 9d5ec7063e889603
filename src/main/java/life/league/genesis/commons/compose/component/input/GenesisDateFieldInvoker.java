/*
 * Captures the fifteen arguments of a date field so the field can be re-run later through Kotlin's
 * two-argument function shape; these include its change callback, min and max dates and three
 * changed ints. invoke casts its inputs to a Composer and an Integer. It forwards all stored
 * fields in constructor order, followed by those two, to
 * GenesisDateFieldKt.recomposeGenesisDateField and returns its result.
 */
package life.league.genesis.commons.compose.component.input;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GenesisDateFieldInvoker implements Function2 {
    public final Function1 onDateChange;
    public final Modifier modifier;
    public final String label;
    public final String placeholder;
    public final Date initialDate;
    public final String format;
    /**
     * minDate and maxDate are stored as given; this class does not check that one comes before the
     * other.
     */
    public final Date minDate;
    public final Date maxDate;
    public final String errorText;
    public final String helperText;
    public final boolean enabled;
    public final Function3 trailingIcon;
    /**
     * The three changed ints are forwarded unchanged and never read here.
     */
    public final int changed;
    public final int changedExtra;
    public final int changedExtraTwo;

    public GenesisDateFieldInvoker(Function1 onDateChange, Modifier modifier, String label, String placeholder, Date initialDate, String format, Date minDate, Date maxDate, String errorText, String helperText, boolean enabled, Function3 trailingIcon, int changed, int changedExtra, int changedExtraTwo) {
        this.onDateChange = onDateChange;
        this.modifier = modifier;
        this.label = label;
        this.placeholder = placeholder;
        this.initialDate = initialDate;
        this.format = format;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.errorText = errorText;
        this.helperText = helperText;
        this.enabled = enabled;
        this.trailingIcon = trailingIcon;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.changedExtraTwo = changedExtraTwo;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A wrong argument type makes these casts throw ClassCastException.
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        return GenesisDateFieldKt.recomposeGenesisDateField(this.onDateChange, this.modifier, this.label, this.placeholder, this.initialDate, this.format, this.minDate, this.maxDate, this.errorText, this.helperText, this.enabled, this.trailingIcon, this.changed, this.changedExtra, this.changedExtraTwo, composer, changedValue);
    }
}
