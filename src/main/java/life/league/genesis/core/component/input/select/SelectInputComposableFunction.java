/*
 * Captures every argument of one select-input call so the call can be replayed later. The
 * constructor stores fifteen values and three ints. Each invoke then supplies only a Composer and
 * an Integer, and passes the stored values plus those two to
 * GenesisSelectInputKt.GenesisDeprecatedSelectInput$lambda$0. The fields are final and set once,
 * so repeated invokes on one instance send the same captured values. Only the two invoke arguments
 * change between calls.
 */
package life.league.genesis.core.component.input.select;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.input.params.GenesisInputStatus;

public final class SelectInputComposableFunction implements Function2 {
    /**
     * Stores each argument as given, with no null checks. The options list and the callbacks are
     * the caller's own references, so a later change to that list is visible on the next invoke.
     */
    public SelectInputComposableFunction(Object $value, List $options, Modifier $modifier, Modifier $menuModifier, boolean $enabled, boolean $readOnly, boolean $expanded, Integer $selectedIndex, String $label, int $labelRes, Function1 $onValueChange, GenesisInputStatus $status, MutableInteractionSource $interactionSource, Function0 $trailingContent, Function1 $onItemSelected, int $$changed, int $$changed1, int $$default) {
        this.value = $value;
        this.options = $options;
        this.modifier = $modifier;
        this.menuModifier = $menuModifier;
        this.enabled = $enabled;
        this.readOnly = $readOnly;
        this.expanded = $expanded;
        this.selectedIndex = $selectedIndex;
        this.label = $label;
        this.labelRes = $labelRes;
        this.onValueChange = $onValueChange;
        this.status = $status;
        this.interactionSource = $interactionSource;
        this.trailingContent = $trailingContent;
        this.onItemSelected = $onItemSelected;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.$$default = $$default;
    }

    public final Object value;
    public final List options;
    public final Modifier modifier;
    public final Modifier menuModifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean expanded;
    /**
     * Boxed Integer, so null is allowed and is passed through as null rather than unboxed.
     */
    public final Integer selectedIndex;
    public final String label;
    public final int labelRes;
    public final Function1 onValueChange;
    public final GenesisInputStatus status;
    public final MutableInteractionSource interactionSource;
    public final Function0 trailingContent;
    public final Function1 onItemSelected;
    /**
     * Forwarded unchanged after the captured values and ahead of the Composer and the Integer.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // The callee matches arguments by position. Keep the order value, options, modifier,
        // menuModifier, enabled, readOnly, expanded, selectedIndex, label, labelRes,
        // onValueChange, status, interactionSource, trailingContent, onItemSelected in step with
        // its parameter list.
        Object value = this.value;
        List options = this.options;
        Modifier modifier = this.modifier;
        Modifier menuModifier = this.menuModifier;
        boolean enabled = this.enabled;
        boolean readOnly = this.readOnly;
        boolean expanded = this.expanded;
        Integer selectedIndex = this.selectedIndex;
        String label = this.label;
        int labelRes = this.labelRes;
        Function1 onValueChange = this.onValueChange;
        GenesisInputStatus status = this.status;
        MutableInteractionSource interactionSource = this.interactionSource;
        Function0 trailingContent = this.trailingContent;
        Function1 onItemSelected = this.onItemSelected;
        // Throws ClassCastException if the first argument is not a Composer or the second is not
        // an Integer. intValue throws NullPointerException when the second is null.
        return GenesisSelectInputKt.GenesisDeprecatedSelectInput$lambda$0(value, options, modifier, menuModifier, enabled, readOnly, expanded, selectedIndex, label, labelRes, onValueChange, status, interactionSource, trailingContent, onItemSelected, this.$$changed, this.$$changed1, this.$$default, (Composer) $composer, ((Integer) $changed).intValue());
    }
}
