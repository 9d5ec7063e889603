/*
 * Holds the test tags for the report metric view: its loading and loaded states, the date-time
 * picker and its label, the numeric and radio inputs, and the confirm button. Because the
 * constructor is private, INSTANCE is the only object.
 */
package life.league.dashboard.presentation.report;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ReportMetricViewTestTags {
    public static final int $stable = 0;

    @NotNull
    public static final String LOADING_VIEW = "REPORT_METRIC_LOADING_VIEW";

    @NotNull
    public static final String LOADED_VIEW = "REPORT_METRIC_LOADED_VIEW";

    /**
     * Both date-time picker tags lack the REPORT_METRIC_ prefix that the other tags in this class
     * carry.
     */
    @NotNull
    public static final String DATE_TIME_PICKER_VIEW = "DATE_TIME_PICKER_VIEW";

    @NotNull
    public static final String DATE_TIME_PICKER_LABEL = "DATE_TIME_PICKER_LABEL";

    @NotNull
    public static final String NUMERIC_INPUT = "REPORT_METRIC_NUMERIC_INPUT";

    @NotNull
    public static final String RADIO_INPUT = "REPORT_METRIC_RADIO_INPUT";

    @NotNull
    public static final String CONFIRM_BUTTON = "REPORT_METRIC_CONFIRM_BUTTON";

    @NotNull
    public static final ReportMetricViewTestTags INSTANCE = new ReportMetricViewTestTags();

    private ReportMetricViewTestTags() {
    }
}
