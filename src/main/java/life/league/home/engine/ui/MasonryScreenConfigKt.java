/*
 * Owns the static composition local through which a MasonryScreenConfig reaches composables. Its
 * default factory, MasonryScreenConfigDefaultLambda, calls missingLocalMasonryScreenConfig, which
 * throws IllegalStateException, so any read of the local must happen inside a composition that has
 * provided a config first.
 */
package life.league.home.engine.ui;

import android.annotation.SuppressLint;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class MasonryScreenConfigKt {
    @SuppressLint("ComposeCompositionLocalUsage")
    @NotNull
    private static final ProvidableCompositionLocal<MasonryScreenConfig> LocalMasonryScreenConfig =
            CompositionLocalKt.staticCompositionLocalOf(new MasonryScreenConfigDefaultLambda(0));

    // Default value of the composition local: fails when no config was provided
    private static final MasonryScreenConfig LocalMasonryScreenConfig$lambda$0() {
        throw new IllegalStateException("No MasonryScreenConfig provided");
    }

    /**
     * Public so the default lambda class can reach the private throwing method; it never returns
     * normally.
     */
    public static MasonryScreenConfig missingLocalMasonryScreenConfig() {
        return LocalMasonryScreenConfig$lambda$0();
    }

    @NotNull
    public static final ProvidableCompositionLocal<MasonryScreenConfig> getLocalMasonryScreenConfig() {
        return LocalMasonryScreenConfig;
    }
}
