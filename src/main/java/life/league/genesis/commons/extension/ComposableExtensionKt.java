/*
 * Converts a Dp float to pixels during composition by reading the current LocalDensity, wrapped in
 * a replace group and optional trace markers.
 */
package life.league.genesis.commons.extension;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import org.jetbrains.annotations.Nullable;

public final class ComposableExtensionKt {
    /**
     * Converts a Dp value to pixels with the current LocalDensity.
     */
    @Composable
    public static final float toFloat_8Feqmps(float $this$toFloat, @Nullable Composer $composer, int $changed) {
        // Must be matched by endReplaceGroup before returning so the composer's group stack stays
        // balanced.
        $composer.startReplaceGroup(-197770613);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-197770613, $changed, -1,
                    "life.league.genesis.commons.extension.toFloat (ComposableExtension.kt:12)");
        }
        // The result depends on screen density: for example, 8 dp at density 2.0 gives 16 px.
        float res = $composer.consume(CompositionLocalsKt.getLocalDensity()).toPx_0680j_4($this$toFloat);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return res;
    }
}
