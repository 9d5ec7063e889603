/*
 * Captures the sixteen arguments of a radio button call that takes a FocusRequester and a plain
 * String hint, so the call can be repeated as a Function2 of Composer and Integer. The constructor
 * stores each value in a final field; invoke forwards them in constructor order, then the cast
 * composer and integer, to GenesisRadioButtonKt.invokeGenesisRadioButtonWithRequester$lambda$2 and
 * returns its result.
 */
package life.league.genesis.core.component.input.radio;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.input.params.GenesisInputStatus;
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout;

    public final class GenesisRadioButtonStringContent implements Function2 {
        public final String label;
        public final Modifier modifier;
        public final boolean selected;
        public final boolean enabled;
        public final boolean readOnly;
        public final boolean required;
        /**
         * Carrying a FocusRequester is what separates this class from
         * GenesisRadioButtonTextContent, which has the same fields otherwise.
         */
        public final FocusRequester focusRequester;
        /**
         * Plain text hint, in contrast to the composable hintContent slot of
         * GenesisRadioButtonFocusedContent.
         */
        public final String hint;
        public final GenesisRadioButtonLayout layout;
        public final GenesisInputStatus status;
        public final MutableInteractionSource interactionSource;
        public final TextStyle textStyle;
        public final Function0 onClick;
        /**
         * changed, changed1 and defaults are forwarded untouched as trailing ints; keep them in
         * the delegate's parameter order, since a swap still compiles.
         */
        public final int changed;
        public final int changed1;
        public final int defaults;

        public GenesisRadioButtonStringContent(String label, Modifier modifier, boolean selected, boolean enabled, boolean readOnly, boolean required, FocusRequester focusRequester, String hint, GenesisRadioButtonLayout layout, GenesisInputStatus status, MutableInteractionSource interactionSource, TextStyle textStyle, Function0 onClick, int changed, int changed1, int defaults) {
            this.label = label;
            this.modifier = modifier;
            this.selected = selected;
            this.enabled = enabled;
            this.readOnly = readOnly;
            this.required = required;
            this.focusRequester = focusRequester;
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
            return GenesisRadioButtonKt.invokeGenesisRadioButtonWithRequester$lambda$2(this.label, this.modifier, this.selected, this.enabled, this.readOnly, this.required, this.focusRequester, this.hint, this.layout, this.status, this.interactionSource, this.textStyle, this.onClick, this.changed, this.changed1, this.defaults, (Composer) p0, (Integer) p1);
        }
    }
