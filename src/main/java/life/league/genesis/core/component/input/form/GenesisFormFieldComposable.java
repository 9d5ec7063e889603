/*
 * Captures the arguments of a form-field call so the call can be repeated as a two-argument
 * function of Composer and Integer. The constructor copies each value once into a final field, and
 * invoke passes all ten, in constructor order, to
 * GenesisFormFieldKt.invokeGenesisFormField$lambda$0, followed by the composer and integer it
 * receives, returning that call's result.
 */
package life.league.genesis.core.component.input.form;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle;

    public final class GenesisFormFieldComposable implements Function2 {
        public final String label;
        public final Modifier modifier;
        public final AnnotatedString hint;
        public final String statusMessage;
        public final GenesisStatusMessageStyle statusMessageStyle;
        public final boolean enabled;
        public final Function2 labelContent;
        public final Function2 content;
        /**
         * changed and defaults are forwarded untouched after content; all three trailing ints
         * share one type, so a swapped order would still compile yet hand the delegate the wrong
         * values.
         */
        public final int changed;
        public final int defaults;

        public GenesisFormFieldComposable(String label, Modifier modifier, AnnotatedString hint, String statusMessage, GenesisStatusMessageStyle statusMessageStyle, boolean enabled, Function2 labelContent, Function2 content, int changed, int defaults) {
            this.label = label;
            this.modifier = modifier;
            this.hint = hint;
            this.statusMessage = statusMessage;
            this.statusMessageStyle = statusMessageStyle;
            this.enabled = enabled;
            this.labelContent = labelContent;
            this.content = content;
            this.changed = changed;
            this.defaults = defaults;
        }

        /**
         * p0 must be a Composer and p1 an Integer; any other type fails the cast with
         * ClassCastException before the delegate runs.
         */
        @Override
        public final Object invoke(Object p0, Object p1) {
            return GenesisFormFieldKt.invokeGenesisFormField$lambda$0(this.label, this.modifier, this.hint, this.statusMessage, this.statusMessageStyle, this.enabled, this.labelContent, this.content, this.changed, this.defaults, (Composer) p0, (Integer) p1);
        }
    }
