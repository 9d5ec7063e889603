/*
 * Captures sixteen arguments for GenesisCheckboxKt.recomposeBaseGenesisCheckbox and hands them
 * back in constructor order each time invoke receives a Composer and an Integer, returning that
 * call's result. It differs from its siblings in three ways: the state arrives as a
 * ToggleableState next to a separate checked flag, its only callback is the Function0 $onFocus,
 * and it has no enabled flag. The class never reconciles $toggleState with $checked, and both are
 * forwarded as given.
 */
package life.league.genesis.core.component.input.checkbox;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout;
import life.league.genesis.core.component.input.params.GenesisInputStatus;

public final class FocusableCheckboxContent implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final int $default;
    public final boolean $checked;
    public final String $contentDescription;
    public final FocusRequester $focusRequester;
    public final Function2 $leadingContent;
    public final Function0 $onFocus;
    public final TextStyle $textStyle;
    public final GenesisCheckboxLayout layout;
    public final boolean readOnly;
    public final ToggleableState $toggleState;
    public final MutableInteractionSource interactionSource;
    public final GenesisInputStatus status;
    public final boolean $required;
    public final Modifier $modifier;

    /**
     * Unlike the other checkbox holders, textStyle comes before interactionSource here, and the
     * forwarded call keeps that same order. If either side changes, keep the two aligned.
     */
    public FocusableCheckboxContent(final ToggleableState $toggleState, final String $contentDescription, final Function0 $onFocus, final Modifier $modifier, final Function2 $leadingContent, final GenesisInputStatus status, final GenesisCheckboxLayout layout, final boolean checked, final boolean required, final boolean readOnly, final FocusRequester $focusRequester, final TextStyle $textStyle, final MutableInteractionSource interactionSource, final int $changed, final int $changed1, final int $default) {
        this.$toggleState = $toggleState;
        this.$contentDescription = $contentDescription;
        this.$onFocus = $onFocus;
        this.$modifier = $modifier;
        this.$leadingContent = $leadingContent;
        this.status = status;
        this.layout = layout;
        this.$checked = checked;
        this.$required = required;
        this.readOnly = readOnly;
        this.$focusRequester = $focusRequester;
        this.$textStyle = $textStyle;
        this.interactionSource = interactionSource;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$default = $default;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return GenesisCheckboxKt.recomposeBaseGenesisCheckbox(this.$toggleState, this.$contentDescription, this.$onFocus, this.$modifier, this.$leadingContent, this.status, this.layout, this.$checked, this.$required, this.readOnly, this.$focusRequester, this.$textStyle, this.interactionSource, this.$changed, this.$changed1, this.$default, (Composer) obj, (Integer) obj2);
    }
}
