/*
 * Captures the fifteen arguments of a radio button call with a plain String hint and no
 * FocusRequester, so the call can be repeated as a Function2 of Composer and Integer. The
 * constructor stores each value in a final field; invoke forwards them in constructor order, then
 * the cast composer and integer, to GenesisRadioButtonKt.invokeGenesisRadioButtonWithHint$lambda$2
 * and returns its result.
 */
package life.league.genesis.core.component.input.radio;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.input.params.GenesisInputStatus;
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout;

    public final class GenesisRadioButtonTextContent implements Function2 {
        public final String label;
        public final Modifier modifier;
        public final boolean selected;
        public final boolean enabled;
        public final boolean readOnly;
        public final boolean required;
        /**
         * Plain text hint; GenesisRadioButtonSlotContent captures the same fields but with a
         * composable hint slot instead.
         */
        public final String hint;
        public final GenesisRadioButtonLayout layout;
        public final GenesisInputStatus status;
        public final MutableInteractionSource interactionSource;
        public final TextStyle textStyle;
        public final Function0 onClick;
        /**
         * changed, changed1 and defaults pass through untouched as trailing ints; a swapped order
         * compiles yet feeds the delegate wrong values.
         */
        public final int changed;
        public final int changed1;
        public final int defaults;

        public GenesisRadioButtonTextContent(String label, Modifier modifier, boolean selected, boolean enabled, boolean readOnly, boolean required, String hint, GenesisRadioButtonLayout layout, GenesisInputStatus status, MutableInteractionSource interactionSource, TextStyle textStyle, Function0 onClick, int changed, int changed1, int defaults) {
            this.label = label;
            this.modifier = modifier;
            this.selected = selected;
            this.enabled = enabled;
            this.readOnly = readOnly;
            this.required = required;
            this.hint = hint;
            this.layout = layout;
            this.status = status;
            this.interactionSource = interactionSource;
            this.textStyle = textStyle;
            this.onClick = onClick;
            this.changed = changed;
            this.changed1 = changed1;
            this.defaults = defaults;
        }

        /**
         * A p0 that is not a Composer or a p1 that is not an Integer fails the cast with
         * ClassCastException.
         */
        @Override
        public final Object invoke(Object p0, Object p1) {
            return GenesisRadioButtonKt.invokeGenesisRadioButtonWithHint$lambda$2(this.label, this.modifier, this.selected, this.enabled, this.readOnly, this.required, this.hint, this.layout, this.status, this.interactionSource, this.textStyle, this.onClick, this.changed, this.changed1, this.defaults, (Composer) p0, (Integer) p1);
        }
    }
