/*
 * Captures the eighteen arguments of a drop-down so it can be re-run later through Kotlin's
 * two-argument function shape; these run from its item list and selected index to colors, border
 * and three changed ints. invoke casts its inputs to a Composer and an Integer. It passes every
 * stored field in constructor order, then those two, to GenesisDropDownKt.recomposeGenesisDropDown
 * and returns its result. The fields are final and set once, so repeated calls forward the same
 * values.
 */
package life.league.genesis.commons.compose.component.input;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GenesisDropDownInvoker implements Function2 {
    public final List items;
    /**
     * Stored without a bounds check against items; for example, a selectedIndex of 5 with three
     * items is kept and forwarded as is.
     */
    public final int selectedIndex;
    public final Function1 onItemSelected;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final Painter icon;
    public final TextStyle textStyle;
    public final MutableInteractionSource interactionSource;
    public final Function2 leadingIcon;
    public final String hint;
    public final Function2 trailingIcon;
    public final Shape shape;
    public final GenesisTextFieldColors colors;
    public final BorderStroke border;
    /**
     * changed, changedB and changedC are passed through untouched.
     */
    public final int changed;
    public final int changedB;
    public final int changedC;

    public GenesisDropDownInvoker(List items, int selectedIndex, Function1 onItemSelected, Modifier modifier, boolean enabled, boolean readOnly, Painter icon, TextStyle textStyle, MutableInteractionSource interactionSource, Function2 leadingIcon, String hint, Function2 trailingIcon, Shape shape, GenesisTextFieldColors colors, BorderStroke border, int changed, int changedB, int changedC) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onItemSelected = onItemSelected;
        this.modifier = modifier;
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
        // These casts throw ClassCastException if the caller supplies other types.
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        // Argument order matters: enabled and readOnly are adjacent booleans, so swapping them
        // would still compile but would put each value in the other's slot.
        return GenesisDropDownKt.recomposeGenesisDropDown(this.items, this.selectedIndex, this.onItemSelected, this.modifier, this.enabled, this.readOnly, this.icon, this.textStyle, this.interactionSource, this.leadingIcon, this.hint, this.trailingIcon, this.shape, this.colors, this.border, this.changed, this.changedB, this.changedC, composer, changedValue);
    }
}
