/*
 * Captures the ten arguments of a number input call so that the call can be replayed. invoke
 * passes the stored value, label, callback, modifier, enabled state, placeholder, unit, caption
 * and both int fields on to ActivityToolboxInputNumberComponentKt.restartDecimalInput, with the
 * Composer and update flags it receives, and then returns that call's result.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputNumberContentLambda implements Function2 {
    public final String value;
    public final String label;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final String placeholder;
    public final String unit;
    public final String caption;
    public final int changed;
    public final int defaults;

    public InputNumberContentLambda(String value, String label, Function1 onValueChange, Modifier modifier,
            boolean enabled, String placeholder, String unit, String caption, int changed, int defaults) {
        this.value = value;
        this.label = label;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.unit = unit;
        this.caption = caption;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The two arguments are cast to Composer and Integer; passing any other types throws
     * ClassCastException before restartDecimalInput runs.
     */
    @Override
    public final Object invoke(Object composer, Object updateFlags) {
        return ActivityToolboxInputNumberComponentKt.restartDecimalInput(value, label, onValueChange, modifier, enabled,
                placeholder, unit, caption, changed, defaults, (Composer) composer, (Integer) updateFlags);
    }
}
