/*
 * Captures every argument of a choice-button call that takes a content slot, so the call can be
 * replayed later as a two-argument function of a Composer and an Integer flags value. The
 * constructor stores each value in a final field without change. invoke passes the fields back to
 * genesisChoiceButtonWithContent in constructor order and appends the composer and flags it
 * receives. The fields are only read after construction, so each replay repeats the call with
 * identical arguments.
 */
package life.league.genesis.core.component.input.choice;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.commons.GenesisSelectionMode;
import life.league.genesis.core.component.input.choice.params.GenesisChoiceButtonLayout;
import life.league.genesis.core.component.input.params.GenesisInputStatus;

public final class ChoiceButtonContentWrapper implements Function2 {
    public final Function2 $content;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final GenesisSelectionMode $selectionMode;
    public final boolean $selected;
    public final GenesisInputStatus $status;
    public final String $text;
    /**
     * The two changed bitmasks and the default mask come from the original call and are replayed
     * untouched, so the callee sees the same flags each time.
     */
    public final int $$changed$0;
    public final int $$changed1;
    public final int $$default;
    public final MutableInteractionSource $interactionSource;
    public final Function1 $onCheckedChange;
    public final GenesisChoiceButtonLayout $layout;
    public final Modifier $modifier;

    public ChoiceButtonContentWrapper(boolean selected, String text, Modifier modifier, GenesisInputStatus status, GenesisChoiceButtonLayout layout, GenesisSelectionMode selectionMode, Function2 content, boolean enabled, boolean readOnly, MutableInteractionSource interactionSource, Function1 onCheckedChange, int changed, int changed1, int defaultMask) {
        this.$selected = selected;
        this.$text = text;
        this.$modifier = modifier;
        this.$status = status;
        this.$layout = layout;
        this.$selectionMode = selectionMode;
        this.$content = content;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$interactionSource = interactionSource;
        this.$onCheckedChange = onCheckedChange;
        this.$$changed$0 = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The fields are passed by position, so their order must match the parameter order of
        // genesisChoiceButtonWithContent. The composer argument is cast to Composer and the flags
        // to Integer, and an argument of another type throws ClassCastException.
        return GenesisChoiceButtonKt.genesisChoiceButtonWithContent(this.$selected, this.$text, this.$modifier, this.$status, this.$layout, this.$selectionMode, this.$content, this.$enabled, this.$readOnly, this.$interactionSource, this.$onCheckedChange, this.$$changed$0, this.$$changed1, this.$$default, (Composer) composer, (Integer) changedFlags);
    }
}
