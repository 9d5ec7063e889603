/*
 * Captures the arguments of one select-input call so the call can be replayed through
 * GenesisSelectInputKt.recomposeSelectInput. The constructor stores seventeen values and three
 * ints in final fields. Each invoke takes a Composer and an Integer from its caller and forwards
 * them after everything stored. Compared with the other select holders, this one also carries an
 * error flag and an onDismiss callback.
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

public final class SelectInputComposableWithIconFunction implements Function2 {
    /**
     * Stores every argument as given. error sits right after expanded, and onDismiss right after
     * onItemSelected. The callee reads them by position, so both placements must match its
     * parameter list.
     */
    public SelectInputComposableWithIconFunction(Object $value, List $options, Modifier $modifier, Modifier $menuModifier, boolean $enabled, boolean $readOnly, boolean $expanded, boolean $error, Integer $selectedIndex, String $label, int $labelRes, Function1 $onValueChange, GenesisInputStatus $status, MutableInteractionSource $interactionSource, Function0 $leadingContent, Function1 $onItemSelected, Function1 $onDismiss, int $$changed, int $$changed1, int $$default) {
        this.value = $value;
        this.options = $options;
        this.modifier = $modifier;
        this.menuModifier = $menuModifier;
        this.enabled = $enabled;
        this.readOnly = $readOnly;
        this.expanded = $expanded;
        this.error = $error;
        this.selectedIndex = $selectedIndex;
        this.label = $label;
        this.labelRes = $labelRes;
        this.onValueChange = $onValueChange;
        this.status = $status;
        this.interactionSource = $interactionSource;
        this.leadingContent = $leadingContent;
        this.onItemSelected = $onItemSelected;
        this.onDismiss = $onDismiss;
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
    public final boolean error;
    /**
     * Boxed Integer, so a null selection index passes through untouched.
     */
    public final Integer selectedIndex;
    public final String label;
    public final int labelRes;
    public final Function1 onValueChange;
    public final GenesisInputStatus status;
    public final MutableInteractionSource interactionSource;
    public final Function0 leadingContent;
    public final Function1 onItemSelected;
    public final Function1 onDismiss;
    /**
     * Passed on unchanged after onDismiss and before the Composer and the Integer.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Copying the fields into locals does not change the values. All seventeen go to the
        // callee in constructor order, followed by the three stored ints.
        Object value = this.value;
        List options = this.options;
        Modifier modifier = this.modifier;
        Modifier menuModifier = this.menuModifier;
        boolean enabled = this.enabled;
        boolean readOnly = this.readOnly;
        boolean expanded = this.expanded;
        boolean error = this.error;
        Integer selectedIndex = this.selectedIndex;
        String label = this.label;
        int labelRes = this.labelRes;
        Function1 onValueChange = this.onValueChange;
        GenesisInputStatus status = this.status;
        MutableInteractionSource interactionSource = this.interactionSource;
        Function0 leadingContent = this.leadingContent;
        Function1 onItemSelected = this.onItemSelected;
        Function1 onDismiss = this.onDismiss;
        // The two casts throw ClassCastException on the wrong types. intValue throws
        // NullPointerException if the Integer argument is null.
        return GenesisSelectInputKt.recomposeSelectInput(value, options, modifier, menuModifier, enabled, readOnly, expanded, error, selectedIndex, label, labelRes, onValueChange, status, interactionSource, leadingContent, onItemSelected, onDismiss, this.$$changed, this.$$changed1, this.$$default, (Composer) $composer, ((Integer) $changed).intValue());
    }
}
