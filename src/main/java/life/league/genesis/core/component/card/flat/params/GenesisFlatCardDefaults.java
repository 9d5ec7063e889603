/*
 * Supplies the default color set for a flat card through one shared INSTANCE. colors_RGew2ao fills
 * in each color the caller left out with the value of a GenesisFlatCardColor token, then wraps the
 * three colors in a new GenesisFlatCardColors.
 */
package life.league.genesis.core.component.card.flat.params;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Immutable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Immutable
public final class GenesisFlatCardDefaults {
    public static final int $stable = 0;
    @NotNull
    public static final GenesisFlatCardDefaults INSTANCE = new GenesisFlatCardDefaults();

    private GenesisFlatCardDefaults() {
    }

    @Composable
    @NotNull
    public final GenesisFlatCardColors colors_RGew2ao(long backgroundColor, long contentColor, long disabledContentColor, @Nullable Composer $composer, int $changed, int $default) {
        // The group opened here is closed just before the return, and the two calls must stay
        // paired on every path through the method.
        $composer.startReplaceGroup(-1209544978);
        long backgroundColor2 = ($default & 1) != 0 ? GenesisFlatCardColorKt.toColor(GenesisFlatCardColor.Primary, $composer, 6) : backgroundColor;
        long contentColor2 = ($default & 2) != 0 ? GenesisFlatCardColorKt.toColor(GenesisFlatCardColor.Secondary, $composer, 6) : contentColor;
        long disabledContentColor2 = ($default & 4) != 0 ? GenesisFlatCardColorKt.toColor(GenesisFlatCardColor.HighLight, $composer, 6) : disabledContentColor;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1209544978, $changed, -1, "life.league.genesis.core.component.card.flat.params.GenesisFlatCardDefaults.colors (GenesisFlatCardDefaults.kt:24)");
        }
        GenesisFlatCardColors genesisFlatCardColors = new GenesisFlatCardColors(backgroundColor2, contentColor2, disabledContentColor2, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return genesisFlatCardColors;
    }
}
