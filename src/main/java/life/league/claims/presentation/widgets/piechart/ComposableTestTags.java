/*
 * Exposes one string constant, PIE_ARCS, through a singleton holder whose private constructor
 * blocks any other instance.
 */
package life.league.claims.presentation.widgets.piechart;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ComposableTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final ComposableTestTags INSTANCE = new ComposableTestTags();
    @NotNull
    public static final String PIE_ARCS = "PIE_ARCS";

    private ComposableTestTags() {
    }
}
