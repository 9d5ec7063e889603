/*
 * Holds the fixed test tags for the campaign progress view's details, progress bar graph and
 * progress bar text. Tests and the view code can then find the same nodes by shared names.
 */
package life.league.zendedex.campaignoverview.components.progress;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CampaignOverviewProgressViewTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final CampaignOverviewProgressViewTestTags INSTANCE = new CampaignOverviewProgressViewTestTags();
    /**
     * A change to any of these strings must be made on the tagging side and the test side
     * together, or lookups by tag will miss.
     */
    @NotNull
    public static final String DETAILS = "Campaign Overview Progress - Details";
    @NotNull
    public static final String PROGRESS_BAR_GRAPH = "Campaign Overview Progress - Progress Bar Graph";
    @NotNull
    public static final String PROGRESS_BAR_TEXT = "Campaign Overview Progress - Progress Bar Text";

    private CampaignOverviewProgressViewTestTags() {
    }
}
