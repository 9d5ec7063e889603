/*
 * Holds the fifteen arguments of a GenesisCheckboxKt.recomposeGenesisCheckboxWithSlot call. On
 * each invoke with a Composer and an Integer, it passes them back in constructor order and returns
 * that call's result. Unlike CheckboxWithLabelContent, it carries a Function2 leading-content slot
 * in place of a content-description string. All fields are final, so one instance always replays
 * the same references.
 */
package life.league.genesis.core.component.input.checkbox;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout;
import life.league.genesis.core.component.input.params.GenesisInputStatus;

public final class CheckboxContent implements Function2 {
    /**
     * The three trailing ints are forwarded untouched, and this class never inspects them.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;
    public final boolean $checked;
    public final Function2 $leadingContent;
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
     * The parameters label, checked and required are stored under $label, $checked and $required,
     * and the remaining parameters keep their names.
     */
    public CheckboxContent(final boolean enabled, final String label, final Modifier $modifier, final GenesisInputStatus status, final GenesisCheckboxLayout layout, final Function2 $leadingContent, final boolean checked, final boolean required, final boolean readOnly, final MutableInteractionSource interactionSource, final TextStyle $textStyle, final Function1 onCheckedChange, final int $changed, final int $changed1, final int $default) {
        this.enabled = enabled;
        this.$label = label;
        this.$modifier = $modifier;
        this.status = status;
        this.layout = layout;
        this.$leadingContent = $leadingContent;
        this.$checked = checked;
        this.$required = required;
        this.readOnly = readOnly;
        this.interactionSource = interactionSource;
        this.$textStyle = $textStyle;
        this.onCheckedChange = onCheckedChange;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$default = $default;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return GenesisCheckboxKt.recomposeGenesisCheckboxWithSlot(this.enabled, this.$label, this.$modifier, this.status, this.layout, this.$leadingContent, this.$checked, this.$required, this.readOnly, this.interactionSource, this.$textStyle, this.onCheckedChange, this.$changed, this.$changed1, this.$default, (Composer) obj, (Integer) obj2);
    }
}
