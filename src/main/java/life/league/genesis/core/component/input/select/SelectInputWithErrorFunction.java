/*
 * Captures the arguments of one select-input call so that
 * GenesisSelectInputKt.GenesisDeprecatedSelectInput$lambda$1 can be called again later. The
 * constructor stores sixteen values and three ints in final fields. Each invoke takes only a
 * Composer and an Integer and appends them after the stored values. This holder has a hint string
 * and an isError flag in place of a label string. Its status comes before labelRes, unlike the
 * holders that place status after onValueChange.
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

public final class SelectInputWithErrorFunction implements Function2 {
    /**
     * Stores each argument by reference, as given, with no checks. The positions of hint, isError
     * and status here must match the callee, which reads them by position.
     */
    public SelectInputWithErrorFunction(Object $value, List $options, Modifier $modifier, Modifier $menuModifier, boolean $enabled, boolean $readOnly, boolean $expanded, String $hint, boolean $isError, Integer $selectedIndex, GenesisInputStatus $status, int $labelRes, Function1 $onValueChange, MutableInteractionSource $interactionSource, Function0 $leadingContent, Function1 $onItemSelected, int $$changed, int $$changed1, int $$default) {
        this.value = $value;
        this.options = $options;
        this.modifier = $modifier;
        this.menuModifier = $menuModifier;
        this.enabled = $enabled;
        this.readOnly = $readOnly;
        this.expanded = $expanded;
        this.hint = $hint;
        this.isError = $isError;
        this.selectedIndex = $selectedIndex;
        this.status = $status;
        this.labelRes = $labelRes;
        this.onValueChange = $onValueChange;
        this.interactionSource = $interactionSource;
        this.leadingContent = $leadingContent;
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
    public final String hint;
    public final boolean isError;
    /**
     * Boxed Integer, so null is a valid value and is passed on without unboxing.
     */
    public final Integer selectedIndex;
    public final GenesisInputStatus status;
    public final int labelRes;
    public final Function1 onValueChange;
    public final MutableInteractionSource interactionSource;
    public final Function0 leadingContent;
    public final Function1 onItemSelected;
    /**
     * Handed to the callee unchanged, after onItemSelected and before the Composer and the
     * Integer.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Copies the fields into locals. The values and their order, from value through
        // onItemSelected, are exactly as the constructor received them.
        Object value = this.value;
        List options = this.options;
        Modifier modifier = this.modifier;
        Modifier menuModifier = this.menuModifier;
        boolean enabled = this.enabled;
        boolean readOnly = this.readOnly;
        boolean expanded = this.expanded;
        String hint = this.hint;
        boolean isError = this.isError;
        Integer selectedIndex = this.selectedIndex;
        GenesisInputStatus status = this.status;
        int labelRes = this.labelRes;
        Function1 onValueChange = this.onValueChange;
        MutableInteractionSource interactionSource = this.interactionSource;
        Function0 leadingContent = this.leadingContent;
        Function1 onItemSelected = this.onItemSelected;
        // Throws ClassCastException if the arguments are not a Composer and an Integer. Throws
        // NullPointerException if the Integer is null.
        return GenesisSelectInputKt.GenesisDeprecatedSelectInput$lambda$1(value, options, modifier, menuModifier, enabled, readOnly, expanded, hint, isError, selectedIndex, status, labelRes, onValueChange, interactionSource, leadingContent, onItemSelected, this.$$changed, this.$$changed1, this.$$default, (Composer) $composer, ((Integer) $changed).intValue());
    }
}
