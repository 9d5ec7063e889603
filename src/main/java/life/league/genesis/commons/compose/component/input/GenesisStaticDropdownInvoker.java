/*
 * Captures the eleven arguments of a static dropdown, including its click callback and two changed
 * ints, so it can be re-run later through Kotlin's two-argument function shape. invoke casts its
 * inputs to a Composer and an Integer. It forwards all stored fields in constructor order, then
 * those two, to GenesisStaticDropdownKt.staticDropdown and returns its result.
 */
package life.league.genesis.commons.compose.component.input;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GenesisStaticDropdownInvoker implements Function2 {
    public final Modifier modifier;
    public final long textColor;
    public final String label;
    public final String value;
    public final Shape shape;
    public final BorderStroke border;
    public final long containerColor;
    public final Painter icon;
    /**
     * onClick is only stored and handed on; this class never calls it.
     */
    public final Function0 onClick;
    public final int changed;
    public final int changedB;

    public GenesisStaticDropdownInvoker(Modifier modifier, long textColor, String label, String value, Shape shape, BorderStroke border, long containerColor, Painter icon, Function0 onClick, int changed, int changedB) {
        this.modifier = modifier;
        this.textColor = textColor;
        this.label = label;
        this.value = value;
        this.shape = shape;
        this.border = border;
        this.containerColor = containerColor;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
        this.changedB = changedB;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Arguments of other types make these casts throw ClassCastException.
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        // textColor and containerColor are both longs, so their order must match the callee's
        // exactly.
        return GenesisStaticDropdownKt.staticDropdown(this.modifier, this.textColor, this.label, this.value, this.shape, this.border, this.containerColor, this.icon, this.onClick, this.changed, this.changedB, composer, changedValue);
    }
}
