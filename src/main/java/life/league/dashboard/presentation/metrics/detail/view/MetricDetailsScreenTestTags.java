/*
 * Gathers the test tags for the metric details screen: its more-options view, its health literacy
 * modal, its content area and its programs view. Tests look these up by exact string, so each
 * value must stay in step with the tag that the screen sets.
 */
package life.league.dashboard.presentation.metrics.detail.view;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MetricDetailsScreenTestTags {

    public static final int $stable = 0;

    /**
     * Unlike the other tags in this class, this one starts with a capital letter, and an
     * exact-string match has to keep it that way.
     */
    @NotNull
    public static final String METRIC_DETAILS_MORE_OPTIONS_VIEW = "More options view";

    @NotNull
    public static final String METRIC_DETAILS_HEALTH_LITERACY_MODAL_VIEW = "health literacy modal view";

    @NotNull
    public static final String METRIC_DETAILS_CONTENT_VIEW = "metric details content view";

    @NotNull
    public static final String METRIC_DETAILS_PROGRAMS_VIEW = "metric details programs view";

    @NotNull
    public static final MetricDetailsScreenTestTags INSTANCE = new MetricDetailsScreenTestTags();

    private MetricDetailsScreenTestTags() {
    }
}
