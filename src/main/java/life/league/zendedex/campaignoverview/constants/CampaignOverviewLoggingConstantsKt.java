/*
 * Gives the module name and tag used when logging from campaign overview.
 */
package life.league.zendedex.campaignoverview.constants;

import org.jetbrains.annotations.NotNull;

public final class CampaignOverviewLoggingConstantsKt {
    @NotNull
    public static final String CAMPAIGN_OVERVIEW_LOGGING_MODULE_NAME = "health-journey";
    @NotNull
    public static final String CAMPAIGN_OVERVIEW_LOGGING_TAG = "CampaignOverview";
}
