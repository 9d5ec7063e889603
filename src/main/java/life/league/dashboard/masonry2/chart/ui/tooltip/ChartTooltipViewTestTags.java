/*
 * Holds the string test tags for the chart tooltip's heading, hero body text, sub body text,
 * footer and indicator, reachable as constants or through the INSTANCE singleton.
 */
package life.league.dashboard.masonry2.chart.ui.tooltip;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ChartTooltipViewTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final ChartTooltipViewTestTags INSTANCE = new ChartTooltipViewTestTags();
    @NotNull
    public static final String CHART_TOOLTIP_HEADING = "chart_tooltip_heading";
    @NotNull
    public static final String CHART_TOOLTIP_BODY_HERO_TEXT = "chart_tooltip_body_hero_text";
    @NotNull
    public static final String CHART_TOOLTIP_BODY_SUB_TEXT = "chart_tooltip_body_sub_text";
    @NotNull
    public static final String CHART_TOOLTIP_FOOTER = "chart_tooltip_footer";
    @NotNull
    public static final String CHART_TOOLTIP_INDICATOR = "chart_tooltip_indicator";

    /**
     * Private, so INSTANCE stays the only instance of this holder.
     */
    private ChartTooltipViewTestTags() {
    }
}
