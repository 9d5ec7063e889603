/*
 * Captures every argument of one progress-bar render call so that the same call can be replayed
 * later against a Composer. The constructor only copies its fifteen arguments into final fields.
 * invoke passes them unchanged, in constructor order, to
 * GenesisProgressBarKt.renderBaseGenesisProgressBar, and adds the Composer and the Integer it
 * receives. No field changes after construction, so each replay sees identical inputs.
 */
package life.league.genesis.core.component.progressbar;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.progressbar.params.GenesisProgressBarColors;
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarSize;
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarValueIndicatorProperties;
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarWidthProperties;
import life.league.genesis.core.component.progressbar.params.GenesisProgressLabelPosition;
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle;

public final class GenesisProgressBarContent implements Function2 {
    /**
     * These three ints are passed through untouched after valueLabel; this class reads none of
     * them and gives them no meaning of its own.
     */
    public final int $changed;
    public final int $changed2;
    public final int $defaultFlags;
    public final boolean $expanded;
    public final String $label;
    public final Modifier $modifier;
    public final float $progress;
    public final GenesisProgressBarColors $progressBarColors;
    public final GenesisProgressLabelPosition $progressLabelPosition;
    public final GenesisProgressBarSize $progressSize;
    public final RoundedCornerShape $shape;
    public final GenesisProgressBarValueIndicatorProperties $valueIndicatorProperties;
    public final String $valueLabel;
    public final GenesisTextStyle $valueTextStyle;
    public final GenesisProgressBarWidthProperties $widthProperties;

    /**
     * The argument order here differs from the field declaration order and must match the call
     * sites that build this object. Several parameters share a type (two Strings, three ints), so
     * a swap would still compile.
     */
    public GenesisProgressBarContent(GenesisProgressLabelPosition $progressLabelPosition, GenesisProgressBarValueIndicatorProperties $valueIndicatorProperties, GenesisProgressBarWidthProperties $widthProperties, GenesisProgressBarSize $progressSize, GenesisProgressBarColors $progressBarColors, float $progress, boolean $expanded, GenesisTextStyle $valueTextStyle, RoundedCornerShape $shape, Modifier $modifier, String $label, String $valueLabel, int $changed, int $changed2, int $defaultFlags) {
        this.$progressLabelPosition = $progressLabelPosition;
        this.$valueIndicatorProperties = $valueIndicatorProperties;
        this.$widthProperties = $widthProperties;
        this.$progressSize = $progressSize;
        this.$progressBarColors = $progressBarColors;
        this.$progress = $progress;
        this.$expanded = $expanded;
        this.$valueTextStyle = $valueTextStyle;
        this.$shape = $shape;
        this.$modifier = $modifier;
        this.$label = $label;
        this.$valueLabel = $valueLabel;
        this.$changed = $changed;
        this.$changed2 = $changed2;
        this.$defaultFlags = $defaultFlags;
    }

    /**
     * Both arguments arrive as Object. The first must be a Composer and the second an Integer, or
     * the casts throw ClassCastException before the render call starts. The render method's result
     * is returned as is.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return GenesisProgressBarKt.renderBaseGenesisProgressBar(this.$progressLabelPosition, this.$valueIndicatorProperties, this.$widthProperties, this.$progressSize, this.$progressBarColors, this.$progress, this.$expanded, this.$valueTextStyle, this.$shape, this.$modifier, this.$label, this.$valueLabel, this.$changed, this.$changed2, this.$defaultFlags, (Composer) composer, (Integer) changedFlags);
    }
}
