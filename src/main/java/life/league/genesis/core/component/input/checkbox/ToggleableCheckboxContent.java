/*
 * Captures fifteen arguments for GenesisCheckboxKt.recomposeGenesisCheckboxWithContent and passes
 * them back unchanged, in constructor order, on each invoke with a Composer and an Integer,
 * returning that call's result. It pairs a ToggleableState with a separate checked flag, takes a
 * leading-content Function2 slot and holds the no-argument onToggle callback. Because its fields
 * are final, an instance forwards the same references on every invoke.
 */
package life.league.genesis.core.component.input.checkbox;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout;
import life.league.genesis.core.component.input.params.GenesisInputStatus;

public final class ToggleableCheckboxContent implements Function2 {
    /**
     * $changed, $changed1 and $default are carried through without being read.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;
    public final boolean $checked;
    public final String $contentDescription;
    public final Function2 $leadingContent;
    public final Function0 onToggle;
    public final TextStyle $textStyle;
    public final GenesisCheckboxLayout layout;
    public final boolean readOnly;
    public final ToggleableState $toggleState;
    public final MutableInteractionSource interactionSource;
    public final GenesisInputStatus status;
    public final boolean $required;
    public final Modifier $modifier;

    /**
     * Only checked and required change name when stored, becoming $checked and $required, while
     * every other parameter keeps its name.
     */
    public ToggleableCheckboxContent(final ToggleableState $toggleState, final String $contentDescription, final Modifier $modifier, final Function2 $leadingContent, final GenesisInputStatus status, final GenesisCheckboxLayout layout, final boolean checked, final boolean required, final boolean readOnly, final MutableInteractionSource interactionSource, final TextStyle $textStyle, final Function0 onToggle, final int $changed, final int $changed1, final int $default) {
        this.$toggleState = $toggleState;
        this.$contentDescription = $contentDescription;
        this.$modifier = $modifier;
        this.$leadingContent = $leadingContent;
        this.status = status;
        this.layout = layout;
        this.$checked = checked;
        this.$required = required;
        this.readOnly = readOnly;
        this.interactionSource = interactionSource;
        this.$textStyle = $textStyle;
        this.onToggle = onToggle;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$default = $default;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return GenesisCheckboxKt.recomposeGenesisCheckboxWithContent(this.$toggleState, this.$contentDescription, this.$modifier, this.$leadingContent, this.status, this.layout, this.$checked, this.$required, this.readOnly, this.interactionSource, this.$textStyle, this.onToggle, this.$changed, this.$changed1, this.$default, (Composer) obj, (Integer) obj2);
    }
}
