/*
 * Stores sixteen arguments for GenesisCheckboxKt.recomposeGenesisCheckboxWithFocusRequester and
 * replays them in constructor order on every invoke with a Composer and an Integer, returning that
 * call's result. Its list is the one CheckboxWithLabelContent keeps, with a FocusRequester
 * inserted after readOnly and before interactionSource, so every later argument shifts one place.
 * Since all fields are final, one instance keeps replaying the same references.
 */
package life.league.genesis.core.component.input.checkbox;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout;
import life.league.genesis.core.component.input.params.GenesisInputStatus;

public final class FocusRequesterCheckboxContent implements Function2 {
    /**
     * These three ints are passed through unread.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;
    public final boolean $checked;
    public final String $contentDescription;
    /**
     * The FocusRequester is only held and forwarded; this class never requests focus itself.
     */
    public final FocusRequester $focusRequester;
    public final String $label;
    public final TextStyle $textStyle;
    public final GenesisCheckboxLayout layout;
    public final boolean readOnly;
    public final MutableInteractionSource interactionSource;
    public final Function1 onCheckedChange;
    public final GenesisInputStatus status;
    public final boolean $required;
    public final Modifier $modifier;
    public final boolean enabled;

    /**
     * checked and required are stored as $checked and $required, and the other parameters keep
     * their names.
     */
    public FocusRequesterCheckboxContent(final boolean enabled, final String $contentDescription, final Modifier $modifier, final GenesisInputStatus status, final GenesisCheckboxLayout layout, final String $label, final boolean checked, final boolean required, final boolean readOnly, final FocusRequester $focusRequester, final MutableInteractionSource interactionSource, final TextStyle $textStyle, final Function1 onCheckedChange, final int $changed, final int $changed1, final int $default) {
        this.enabled = enabled;
        this.$contentDescription = $contentDescription;
        this.$modifier = $modifier;
        this.status = status;
        this.layout = layout;
        this.$label = $label;
        this.$checked = checked;
        this.$required = required;
        this.readOnly = readOnly;
        this.$focusRequester = $focusRequester;
        this.interactionSource = interactionSource;
        this.$textStyle = $textStyle;
        this.onCheckedChange = onCheckedChange;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$default = $default;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return GenesisCheckboxKt.recomposeGenesisCheckboxWithFocusRequester(this.enabled, this.$contentDescription, this.$modifier, this.status, this.layout, this.$label, this.$checked, this.$required, this.readOnly, this.$focusRequester, this.interactionSource, this.$textStyle, this.onCheckedChange, this.$changed, this.$changed1, this.$default, (Composer) obj, (Integer) obj2);
    }
}
