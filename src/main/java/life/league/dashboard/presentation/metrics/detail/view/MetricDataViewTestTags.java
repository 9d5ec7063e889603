/*
 * Collects the test tag strings for the metric details tab view: its root, its loading indicator,
 * its view-all and add-data buttons, and its week and month tabs. Tests look nodes up by these
 * exact strings, so renaming a value here means changing the matching view as well.
 */
package life.league.dashboard.presentation.metrics.detail.view;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MetricDataViewTestTags {

    public static final int $stable = 0;

    @NotNull
    public static final String METRIC_DETAILS_TAB_VIEW = "tab view";

    @NotNull
    public static final String METRIC_DETAILS_TAB_LOADING_INDICATOR = "metric details tab view content loading";

    @NotNull
    public static final String METRIC_VIEW_ALL_DATA_BUTTON = "metric details view all data button";

    @NotNull
    public static final String METRIC_ADD_DATA_BUTTON = "metric details add data button";

    /**
     * The week and month tags are bare lowercase words rather than descriptive phrases like the
     * tags above.
     */
    @NotNull
    public static final String METRIC_DATA_WEEK_TAB = "week";

    @NotNull
    public static final String METRIC_DATA_MONTH_TAB = "month";

    @NotNull
    public static final MetricDataViewTestTags INSTANCE = new MetricDataViewTestTags();

    private MetricDataViewTestTags() {
    }
}
