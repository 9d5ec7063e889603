/*
 * Captures every argument of a date input call so that the call can be replayed later. invoke
 * takes a Composer and an update-flags value and passes them, after all fifteen stored values, to
 * ActivityToolboxInputDateComponentKt.restartDateInput, then returns that call's result. The
 * stored fields are final, so each replay uses the same date, limits, items, input method,
 * callback and flags.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.zendedex.activities.activityToolbox.domain.models.components.InputDateComponent;

import org.joda.time.LocalDate;

public final class InputDateContentLambda implements Function2 {
    public final LocalDate date;
    public final String label;
    public final String hint;
    public final LocalDate minDate;
    public final LocalDate maxDate;
    public final List items;
    public final InputDateComponent.InputMethod inputMethod;
    public final Function1 onDateChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean showError;
    public final String caption;
    /**
     * The three int fields go to restartDateInput exactly as they were given; this class never
     * reads or alters them.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public InputDateContentLambda(LocalDate date, String label, String hint, LocalDate minDate, LocalDate maxDate,
            List items, InputDateComponent.InputMethod inputMethod, Function1 onDateChange, Modifier modifier,
            boolean enabled, boolean showError, String caption, int changed, int changed1, int defaults) {
        this.date = date;
        this.label = label;
        this.hint = hint;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.items = items;
        this.inputMethod = inputMethod;
        this.onDateChange = onDateChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.showError = showError;
        this.caption = caption;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Casts the first argument to Composer and the second to Integer; any other types throw
     * ClassCastException before restartDateInput runs.
     */
    @Override
    public final Object invoke(Object composer, Object updateFlags) {
        return ActivityToolboxInputDateComponentKt.restartDateInput(date, label, hint, minDate, maxDate, items,
                inputMethod, onDateChange, modifier, enabled, showError, caption, changed, changed1, defaults,
                (Composer) composer, (Integer) updateFlags);
    }
}
