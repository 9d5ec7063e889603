/*
 * Supplies tooltip defaults through the INSTANCE singleton: fixed fade timings and arrow size,
 * composable getters that read spacing, border and radius from GenesisTheme on each call, and a
 * colors call that fills in theme colors for flagged arguments. getMinWidth combines three of
 * these values, so changing the arrow size or the theme tokens also changes the minimum width.
 */
package life.league.genesis.core.component.tooltip.params;

import outline.GenesisBorderColor;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Immutable;
import androidx.compose.ui.unit.Dp;

import app.datetime.BackgroundPrimaryColorKt;

import pillbutton.BorderColorResolver;

import kotlin.jvm.JvmName;

import life.league.genesis.core.theme.GenesisTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Immutable
public final class GenesisTooltipDefaults {
    public static final int $stable = 0;
    public static final int TooltipFadeInDuration = 150;
    /**
     * The fade-out value is half the fade-in value, both in the same unit.
     */
    public static final int TooltipFadeOutDuration = 75;
    @NotNull
    public static final GenesisTooltipDefaults INSTANCE = new GenesisTooltipDefaults();
    /**
     * Arrow size is fixed rather than taken from the theme: 8 dp wide and 6 dp tall, and the width
     * feeds getMinWidth.
     */
    private static final float ArrowWidth = Dp.constructor_impl(8);
    private static final float ArrowHeight = Dp.constructor_impl(6);

    private GenesisTooltipDefaults() {}

    /**
     * Bit 1 of defaults takes the background from the theme's primary background color, and bit 2
     * takes the border from GenesisBorderColor.resolve; with defaults 0 both arguments are used as
     * given. Nothing is remembered, so every call builds a new GenesisTooltipColors.
     */
    @Composable
    @NotNull
    public final GenesisTooltipColors colors_dgg9oW8(long backgroundColor, long borderColor,
            @Nullable Composer composer, int changed, int defaults) {
        // This replace group is closed by the endReplaceGroup just before return, and the method
        // has no other exit.
        composer.startReplaceGroup(2028784301);
        long resolvedBackgroundColor = (defaults & 1) != 0
                ? BackgroundPrimaryColorKt.getBackgroundPrimaryColor(GenesisTheme.INSTANCE, composer,
                        GenesisTheme.$stable)
                : backgroundColor;
        long resolvedBorderColor = (defaults & 2) != 0
                ? GenesisBorderColor.resolve(GenesisTheme.INSTANCE, composer, GenesisTheme.$stable)
                : borderColor;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2028784301, changed, -1,
                    "life.league.genesis.core.component.tooltip.params.GenesisTooltipDefaults.colors (GenesisTooltipDefaults.kt:72)");
        }
        GenesisTooltipColors colors = new GenesisTooltipColors(resolvedBackgroundColor, resolvedBorderColor, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return colors;
    }

    /**
     * Returns the fixed 6 dp arrow height; unlike the theme getters it needs no Composer.
     */
    public final float getArrowHeight_D9Ej5fM$genesis_core_release() {
        return ArrowHeight;
    }

    /**
     * Reads the theme's spacing token one on every call, so it follows whatever GenesisTheme
     * currently provides.
     */
    @Composable
    @JvmName(name = "getArrowPadding")
    public final float getArrowPadding(@Nullable Composer composer, int changed) {
        composer.startReplaceGroup(343053513);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(343053513, changed, -1,
                    "life.league.genesis.core.component.tooltip.params.GenesisTooltipDefaults.<get-ArrowPadding> (GenesisTooltipDefaults.kt:46)");
        }
        float arrowPadding = GenesisTheme.INSTANCE.getSpacing(composer, GenesisTheme.$stable).getOne_D9Ej5fM();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return arrowPadding;
    }

    /**
     * Returns the fixed 8 dp arrow width that getMinWidth adds in.
     */
    public final float getArrowWidth_D9Ej5fM$genesis_core_release() {
        return ArrowWidth;
    }

    /**
     * The width comes from BorderColorResolver.resolve on the theme and is read fresh on each
     * call.
     */
    @Composable
    @JvmName(name = "getBorderWidth")
    public final float getBorderWidth(@Nullable Composer composer, int changed) {
        composer.startReplaceGroup(-1266689133);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1266689133, changed, -1,
                    "life.league.genesis.core.component.tooltip.params.GenesisTooltipDefaults.<get-BorderWidth> (GenesisTooltipDefaults.kt:53)");
        }
        float borderWidth = BorderColorResolver.resolve(GenesisTheme.INSTANCE, composer, GenesisTheme.$stable);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return borderWidth;
    }

    /**
     * Uses the medium radius from the theme's border settings.
     */
    @Composable
    @JvmName(name = "getCornerRadius")
    public final float getCornerRadius(@Nullable Composer composer, int changed) {
        composer.startReplaceGroup(914354055);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(914354055, changed, -1,
                    "life.league.genesis.core.component.tooltip.params.GenesisTooltipDefaults.<get-CornerRadius> (GenesisTooltipDefaults.kt:22)");
        }
        float cornerRadius = GenesisTheme.INSTANCE.getBorder(composer, GenesisTheme.$stable).getRadius()
                .getMediumSize_D9Ej5fM();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return cornerRadius;
    }

    @Composable
    @JvmName(name = "getMinWidth")
    public final float getMinWidth(@Nullable Composer composer, int changed) {
        composer.startReplaceGroup(325883361);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(325883361, changed, -1,
                    "life.league.genesis.core.component.tooltip.params.GenesisTooltipDefaults.<get-MinWidth> (GenesisTooltipDefaults.kt:29)");
        }
        // Only bits 1 to 3 of changed are passed on, as the changed value of both nested getters.
        int changedBits = changed & 0xe;
        // Arrow padding plus arrow width, then the corner radius on top.
        float arrowExtent = Dp.constructor_impl(getArrowPadding(composer, changedBits) + ArrowWidth);
        // Example: with padding 4 dp and radius 8 dp, arrowExtent = 4 + 8 = 12 dp and minWidth = 8
        // + 12 = 20 dp.
        float minWidth = Dp.constructor_impl(getCornerRadius(composer, changedBits) + arrowExtent);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return minWidth;
    }
}
