/*
 * Captures the arguments of a labelled form-field call so it can be repeated as a function of
 * Composer and Integer. Its field list matches GenesisFormFieldComposable except that hint is a
 * String and statusMessage an AnnotatedString, the reverse of that class. invoke forwards the ten
 * captured values in constructor order, then the cast composer and integer, to
 * GenesisFormFieldKt.invokeGenesisFormFieldWithLabel$lambda$5.
 */
package life.league.genesis.core.component.input.form;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle;

    public final class GenesisFormFieldTextComposable implements Function2 {
        public final String label;
        public final Modifier modifier;
        public final String hint;
        public final AnnotatedString statusMessage;
        public final GenesisStatusMessageStyle statusMessageStyle;
        public final boolean enabled;
        public final Function2 labelContent;
        public final Function2 content;
        /**
         * changed and defaults follow content as plain ints; keep their position aligned with the
         * delegate's parameters, since a swap compiles silently.
         */
        public final int changed;
        public final int defaults;

        public GenesisFormFieldTextComposable(String label, Modifier modifier, String hint, AnnotatedString statusMessage, GenesisStatusMessageStyle statusMessageStyle, boolean enabled, Function2 labelContent, Function2 content, int changed, int defaults) {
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
         * Casting fails with ClassCastException when p0 is not a Composer or p1 not an Integer, so
         * callers must pass exactly those types.
         */
        @Override
        public final Object invoke(Object p0, Object p1) {
            return GenesisFormFieldKt.invokeGenesisFormFieldWithLabel$lambda$5(this.label, this.modifier, this.hint, this.statusMessage, this.statusMessageStyle, this.enabled, this.labelContent, this.content, this.changed, this.defaults, (Composer) p0, (Integer) p1);
        }
    }
