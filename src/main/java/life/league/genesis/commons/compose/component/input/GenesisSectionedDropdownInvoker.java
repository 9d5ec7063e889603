/*
 * Captures the eighteen arguments of a sectioned drop-down so it can be re-run later through
 * Kotlin's two-argument function shape; these run from its section list and selection callback to
 * colors, border and three changed ints. invoke casts its inputs to a Composer and an Integer. It
 * forwards every stored field in constructor order, then those two, to
 * GenesisSectionedDropdownKt.updateGenesisSectionedDropdown and returns its result.
 */
package life.league.genesis.commons.compose.component.input;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.typography.text.params.GenesisTextStyle;

public final class GenesisSectionedDropdownInvoker implements Function2 {
    public final List sections;
    /**
     * Field order differs from the plain drop-down, because onSelect and modifier come before
     * selectedIndex, so arguments cannot be copied across by position.
     */
    public final Function1 onSelect;
    public final Modifier modifier;
    /**
     * Kept without any range check against sections.
     */
    public final int selectedIndex;
    public final boolean enabled;
    public final boolean readOnly;
    public final Painter icon;
    /**
     * Typed as GenesisTextStyle rather than the Compose TextStyle that the plain drop-down uses.
     */
    public final GenesisTextStyle textStyle;
    public final MutableInteractionSource interactionSource;
    public final Function2 leadingIcon;
    public final String hint;
    public final Function2 trailingIcon;
    public final Shape shape;
    public final GenesisTextFieldColors colors;
    public final BorderStroke border;
    /**
     * The three changed ints are stored and forwarded unchanged.
     */
    public final int changed;
    public final int changedB;
    public final int changedC;

    public GenesisSectionedDropdownInvoker(List sections, Function1 onSelect, Modifier modifier, int selectedIndex, boolean enabled, boolean readOnly, Painter icon, GenesisTextStyle textStyle, MutableInteractionSource interactionSource, Function2 leadingIcon, String hint, Function2 trailingIcon, Shape shape, GenesisTextFieldColors colors, BorderStroke border, int changed, int changedB, int changedC) {
        this.sections = sections;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.icon = icon;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
        this.leadingIcon = leadingIcon;
        this.hint = hint;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.changed = changed;
        this.changedB = changedB;
        this.changedC = changedC;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Other argument types make these casts throw ClassCastException.
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        // The call order mirrors the constructor; keeping the two in step is what ties each stored
        // value to the right parameter.
        return GenesisSectionedDropdownKt.updateGenesisSectionedDropdown(this.sections, this.onSelect, this.modifier, this.selectedIndex, this.enabled, this.readOnly, this.icon, this.textStyle, this.interactionSource, this.leadingIcon, this.hint, this.trailingIcon, this.shape, this.colors, this.border, this.changed, this.changedB, this.changedC, composer, changedValue);
    }
}
