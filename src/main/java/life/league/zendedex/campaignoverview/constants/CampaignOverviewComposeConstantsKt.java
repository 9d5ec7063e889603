/*
 * Gives the group name that groups the campaign overview previews.
 */
package life.league.zendedex.campaignoverview.constants;

import org.jetbrains.annotations.NotNull;

public final class CampaignOverviewComposeConstantsKt {
    @NotNull
    public static final String CAMPAIGN_OVERVIEW_COMPOSE_PREVIEW_GROUP = "CampaignOverview";
}
