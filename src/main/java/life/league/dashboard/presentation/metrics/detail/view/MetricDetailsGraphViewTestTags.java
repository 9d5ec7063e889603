/*
 * Holds the test tags that UI tests use to find the metric details graph and the average view
 * beside it; INSTANCE is the only object, because the constructor is private.
 */
package life.league.dashboard.presentation.metrics.detail.view;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MetricDetailsGraphViewTestTags {

    public static final int $stable = 0;

    @NotNull
    public static final String METRIC_DETAILS_GRAPH_VIEW = "metric details graph view";

    /**
     * Tests must match this exact string to find the average view.
     */
    @NotNull
    public static final String METRIC_DETAILS_AVERAGE_VIEW = "metric details average view";

    @NotNull
    public static final MetricDetailsGraphViewTestTags INSTANCE = new MetricDetailsGraphViewTestTags();

    private MetricDetailsGraphViewTestTags() {
    }
}
