/*
 * Holds fixed defaults for the skeleton shimmer and builds its colours from the theme. The shared
 * INSTANCE exposes the gradient width through a getter. colors_dgg9oW8 returns a
 * GenesisSkeletonColors that pairs an overlay colour with a background colour, each taken from the
 * caller or, when its default bit is set, from the current GenesisTheme surface colours.
 */
package life.league.genesis.core.component.skeleton.params;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Immutable;
import androidx.compose.ui.unit.Dp;

import life.league.genesis.core.theme.GenesisTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Immutable
public final class GenesisSkeletonDefaults {
    public static final int AnimationDelay = 0;
    public static final int AnimationDuration = 950;
    /**
     * Stored as a Dp value of 220 and read through getGradientWidth_D9Ej5fM$genesis_core_release.
     */
    private static final float GradientWidth = Dp.constructor_impl(220);
    @NotNull
    public static final GenesisSkeletonDefaults INSTANCE = new GenesisSkeletonDefaults();
    public static final int $stable = 0;

    private GenesisSkeletonDefaults() {
    }

    public final float getGradientWidth_D9Ej5fM$genesis_core_release() {
        return GradientWidth;
    }

    @Composable
    @NotNull
    public final GenesisSkeletonColors colors_dgg9oW8(long shimmerOverlay, long shimmerBackground, @Nullable Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(924722285);
        // Bit 1 of defaults selects the theme overlay and bit 2 the theme background, replacing
        // whatever was passed. For example, defaults 3 takes both colours from the theme, while 2
        // keeps the caller's overlay.
        if ((defaults & 1) != 0) {
            shimmerOverlay = GenesisTheme.INSTANCE.getColors(composer, GenesisTheme.$stable).getSurface().getSkeletonShimmerOverlay_0d7_KjU();
        }
        if ((defaults & 2) != 0) {
            shimmerBackground = GenesisTheme.INSTANCE.getColors(composer, GenesisTheme.$stable).getSurface().getSkeletonShimmerBackground_0d7_KjU();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(924722285, changed, -1, "life.league.genesis.core.component.skeleton.params.GenesisSkeletonDefaults.colors (GenesisSkeletonDefaults.kt:42)");
        }
        GenesisSkeletonColors genesisSkeletonColors = new GenesisSkeletonColors(shimmerOverlay, shimmerBackground, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the group opened at the top with the same key. Every path through the method must
        // reach this call, or the composer's group stack is left unbalanced.
        composer.endReplaceGroup();
        return genesisSkeletonColors;
    }
}
