/*
 * Function of a Composer and an Integer that calls GenesisTextInputDefaults.invokeBorderBox. Every
 * setting is captured at construction, and each call forwards those stored values together with
 * its own two arguments, so repeated calls reuse identical settings.
 */
package text.input.compose;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.input.text.params.GenesisTextInputDefaults;
import life.league.genesis.core.component.input.text.params.TextInputColors;

public final class TextInputComposable implements Function2 {
    /**
     * Receiver instance, passed as the first argument to the static invokeBorderBox.
     */
    public final GenesisTextInputDefaults defaults;
    public final boolean enabled;
    public final boolean readOnly;
    public final InteractionSource interactionSource;
    public final RoundedCornerShape shape;
    public final float borderWidth;
    public final TextInputColors colors;
    public final boolean showLabel;
    public final boolean showPlaceholder;
    /**
     * The start and end padding are forwarded as raw floats, with no unit conversion here.
     */
    public final float paddingStart;
    public final float paddingEnd;
    /**
     * The three int masks are passed unchanged to invokeBorderBox, which decides how their bits
     * are read.
     */
    public final int flags;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Parameters map one-to-one onto the fields. Reordering them without also changing the invoke
     * call would silently swap same-typed booleans or floats.
     */
    public TextInputComposable(GenesisTextInputDefaults genesisTextInputDefaults, boolean enabled, boolean readOnly, InteractionSource interactionSource, RoundedCornerShape roundedCornerShape, float borderWidth, TextInputColors textInputColors, boolean showLabel, boolean showPlaceholder, float paddingStart, float paddingEnd, int flags, int changedFlags, int changedFlags2) {
        this.defaults = genesisTextInputDefaults;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.interactionSource = interactionSource;
        this.shape = roundedCornerShape;
        this.borderWidth = borderWidth;
        this.colors = textInputColors;
        this.showLabel = showLabel;
        this.showPlaceholder = showPlaceholder;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The argument order must match invokeBorderBox's parameter list exactly. The call-time
        // arguments are cast to Composer and Integer, so other types throw ClassCastException, and
        // a null changed value is passed on as null.
        return GenesisTextInputDefaults.invokeBorderBox(this.defaults, this.enabled, this.readOnly, this.interactionSource, this.shape, this.borderWidth, this.colors, this.showLabel, this.showPlaceholder, this.paddingStart, this.paddingEnd, this.flags, this.changedFlags, this.changedFlags2, (Composer) composer, (Integer) changed);
    }
}
