/*
 * Holds seventeen captured arguments, fourteen values and three int flags, and hands them to
 * GenesisButtonKt.replayGenesisToolbarButton when invoked. The constructor stores each one in a
 * final public field, so an instance never changes after it is built. As a two-argument Kotlin
 * function it takes a Composer and an Integer, forwards every field in constructor order followed
 * by those two, and returns the delegate's result.
 */
package life.league.genesis.core.component.button;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.button.params.GenesisButtonColors;
import life.league.genesis.core.component.button.params.GenesisButtonIndicator;
import life.league.genesis.core.component.button.params.GenesisButtonStyle;

public final class GenesisToolbarButtonReplay implements Function2 {
    public final String $text;
    public final GenesisButtonStyle $style;
    public final Modifier $modifier;
    /**
     * Boxed, so it can hold null; it is forwarded exactly as stored.
     */
    public final Integer $iconResId;
    public final Function2 $content;
    public final boolean $isEnabled;
    public final boolean $isLoading;
    public final boolean $isSelected;
    public final GenesisButtonIndicator $indicator;
    public final Shape $shape;
    public final boolean $isOutlined;
    public final MutableInteractionSource $interactionSource;
    public final GenesisButtonColors $colors;
    public final Function0 $onClick;
    /**
     * Three flag words forwarded untouched; their bits are never read here.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;

    /**
     * Arguments are positional and several share a type, such as the four booleans, so swapping
     * two at a call site still compiles but exchanges their values.
     */
    public GenesisToolbarButtonReplay(String text, GenesisButtonStyle style, Modifier modifier, Integer iconResId, Function2 content, boolean isEnabled, boolean isLoading, boolean isSelected, GenesisButtonIndicator indicator, Shape shape, boolean isOutlined, MutableInteractionSource interactionSource, GenesisButtonColors colors, Function0 onClick, int changed, int changed1, int changed2) {
        this.$text = text;
        this.$style = style;
        this.$modifier = modifier;
        this.$iconResId = iconResId;
        this.$content = content;
        this.$isEnabled = isEnabled;
        this.$isLoading = isLoading;
        this.$isSelected = isSelected;
        this.$indicator = indicator;
        this.$shape = shape;
        this.$isOutlined = isOutlined;
        this.$interactionSource = interactionSource;
        this.$colors = colors;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // A first argument that is not a Composer, or a second that is not an Integer, throws
        // ClassCastException; a null flags value throws NullPointerException when unboxed.
        return GenesisButtonKt.replayGenesisToolbarButton(this.$text, this.$style, this.$modifier, this.$iconResId, this.$content, this.$isEnabled, this.$isLoading, this.$isSelected, this.$indicator, this.$shape, this.$isOutlined, this.$interactionSource, this.$colors, this.$onClick, this.$$changed, this.$$changed1, this.$$changed2, (Composer) composer, ((Integer) flags).intValue());
    }
}
