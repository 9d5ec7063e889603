/*
 * Keeps the test tag that Compose UI tests use to find the dashboard metrics view; the private
 * constructor leaves INSTANCE as the only object.
 */
package life.league.dashboard.presentation.metrics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MetricsViewTestTags {

    /**
     * Compose stability flag; zero marks the class as stable.
     */
    public static final int $stable = 0;

    @NotNull
    public static final String METRICS_VIEW = "dynamic dashboard metrics view";

    @NotNull
    public static final MetricsViewTestTags INSTANCE = new MetricsViewTestTags();

    private MetricsViewTestTags() {
    }
}
