/*
 * Holds the test tags for the metric today view: the view itself, its value, its date and each
 * reading row. Because the constructor is private, INSTANCE is the only object.
 */
package life.league.dashboard.presentation.metrics.detail.view;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MetricTodayViewTestTags {

    public static final int $stable = 0;

    @NotNull
    public static final String METRIC_TODAY_VIEW = "metric details today view";

    @NotNull
    public static final String METRIC_VALUE_VIEW = "metric value view";

    @NotNull
    public static final String METRIC_TODAY_DATE_VIEW = "metric today date view";

    /**
     * When several reading rows are shown, they may share this one tag, so tests would need to
     * select among them.
     */
    @NotNull
    public static final String METRIC_READING_ROW_VIEW = "metric reading row view";

    @NotNull
    public static final MetricTodayViewTestTags INSTANCE = new MetricTodayViewTestTags();

    private MetricTodayViewTestTags() {
    }
}
