/*
 * Computes, in pixels, the window container width minus three one-and-a-half theme spacings,
 * reading density, window info and spacing from the current composition.
 */
package life.league.claims.utils;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import life.league.genesis.core.theme.GenesisTheme;

import org.jetbrains.annotations.Nullable;

public final class ScreenUtilsKt {
    public static final int NUMBER_OF_PADDING = 3;

    @Composable
    public static final float screenWidthExcludingPaddings(@Nullable Composer composer, int i) {
        // This group must be closed by endReplaceGroup before returning, or the composer's group
        // stack is left unbalanced.
        composer.startReplaceGroup(1276326589);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1276326589, i, -1, "life.league.claims.utils.screenWidthExcludingPaddings (ScreenUtils.kt:11)");
        }
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        // Container width (upper 32 bits of the packed size) in dp, minus three one-and-a-half paddings
        float availableWidth = Dp.constructor_impl(density.toDp_u2uoSUM((int) (composer.consume(CompositionLocalsKt.getLocalWindowInfo()).getContainerSize_YbymL2g() >> 32)) - Dp.constructor_impl(GenesisTheme.INSTANCE.getSpacing(composer, GenesisTheme.$stable).getOneAndHalf_D9Ej5fM() * 3));
        // Converts back to pixels; for example, 1080 px at density 2.75 is about 392.7 dp, and
        // with a 12 dp spacing the result is 356.7 dp, or about 981 px.
        float widthPx = density.toPx_0680j_4(availableWidth);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return widthPx;
    }
}
