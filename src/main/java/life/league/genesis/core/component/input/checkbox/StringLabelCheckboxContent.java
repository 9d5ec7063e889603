/*
 * Keeps fifteen arguments for GenesisCheckboxKt.recomposeGenesisCheckboxWithLabelText and replays
 * them in constructor order whenever invoke gets a Composer and an Integer, returning that call's
 * result. State comes in as a ToggleableState plus a separate checked flag, and the callback is
 * the no-argument onToggle, not a Boolean-taking Function1. It matches ToggleableCheckboxContent
 * slot for slot, except that a String label sits where that class holds a leading-content
 * Function2.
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

public final class StringLabelCheckboxContent implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final int $default;
    public final boolean $checked;
    public final String $contentDescription;
    public final String $label;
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
     * checked and required are saved as $checked and $required. $toggleState and $checked are
     * stored independently and are never compared here.
     */
    public StringLabelCheckboxContent(final ToggleableState $toggleState, final String $contentDescription, final Modifier $modifier, final String $label, final GenesisInputStatus status, final GenesisCheckboxLayout layout, final boolean checked, final boolean required, final boolean readOnly, final MutableInteractionSource interactionSource, final TextStyle $textStyle, final Function0 onToggle, final int $changed, final int $changed1, final int $default) {
        this.$toggleState = $toggleState;
        this.$contentDescription = $contentDescription;
        this.$modifier = $modifier;
        this.$label = $label;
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
        return GenesisCheckboxKt.recomposeGenesisCheckboxWithLabelText(this.$toggleState, this.$contentDescription, this.$modifier, this.$label, this.status, this.layout, this.$checked, this.$required, this.readOnly, this.interactionSource, this.$textStyle, this.onToggle, this.$changed, this.$changed1, this.$default, (Composer) obj, (Integer) obj2);
    }
}
