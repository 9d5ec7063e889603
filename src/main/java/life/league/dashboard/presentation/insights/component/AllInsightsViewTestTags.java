/*
 * Groups the tag strings of the all insights view as constants on one shared object: the view
 * itself, its error view, a more options view and the no data state. The private constructor
 * leaves INSTANCE as the only instance.
 */
package life.league.dashboard.presentation.insights.component;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AllInsightsViewTestTags {
    @NotNull
    public static final String ALL_INSIGHTS_VIEW = "All Insights view";
    @NotNull
    public static final String ERROR_VIEW = "All Insights error view";
    @NotNull
    public static final AllInsightsViewTestTags INSTANCE = new AllInsightsViewTestTags();
    @NotNull
    public static final String MORE_OPTIONS_VIEW = "More options view";
    @NotNull
    public static final String NO_DATA_AVAILABLE = "No data available";
    public static final int $stable = 0;

    private AllInsightsViewTestTags() {
    }
}
