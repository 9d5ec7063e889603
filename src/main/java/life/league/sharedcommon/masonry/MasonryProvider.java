/*
 * Singleton entry point that builds the masonry widget provider. Each getMasonryWidgets call wraps
 * a new HighmarkMasonryWidget in a new MasonryCustomWidgets, so separate callers never share
 * widget instances.
 */
package life.league.sharedcommon.masonry;

import androidx.compose.runtime.internal.StabilityInferred;

import life.league.home.contract.configuration.MasonryCustomWidgetProvider;
import life.league.sharedcommon.masonry.widgets.HighmarkMasonryWidget;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class MasonryProvider {
    public static final int $stable = 0;

    @NotNull
    public static final MasonryProvider INSTANCE = new MasonryProvider();

    private MasonryProvider() {
    }

    @NotNull
    public final MasonryCustomWidgetProvider getMasonryWidgets() {
        return new MasonryCustomWidgets(new HighmarkMasonryWidget());
    }
}
