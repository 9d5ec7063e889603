/*
 * Holds string tags for the empty state, its primary and secondary buttons, and the error state as
 * compile-time constants; the private constructor leaves INSTANCE as the only object. The empty
 * and error tags are capitalised phrases while the button tags are lower-case, so code matching
 * them must copy the exact text.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MetricsDetailEmptyAndErrorStateViewTestTag {
    public static final int $stable = 0;
    @NotNull
    public static final String ERROR_STATE_TEST_TAG = "About Data Error State";
    @NotNull
    public static final MetricsDetailEmptyAndErrorStateViewTestTag INSTANCE = new MetricsDetailEmptyAndErrorStateViewTestTag();
    @NotNull
    public static final String METRIC_DETAILS_EMPTY_STATE = "About Data Empty State";
    @NotNull
    public static final String METRIC_DETAILS_EMPTY_STATE_PRIMARY_BUTTON = "metric details empty state primary button";
    @NotNull
    public static final String METRIC_DETAILS_EMPTY_STATE_SECONDARY_BUTTON = "metric details empty state secondary button";

    private MetricsDetailEmptyAndErrorStateViewTestTag() {
    }
}
