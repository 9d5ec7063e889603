/*
 * Defines two string feature flags that name the layout root node IDs for the campaign overview
 * page and its all-history page. Both are built once in the static block and exposed through
 * getters as read-only flags. The last argument of each flag holds its fallback ID.
 */
package life.league.zendedex.campaignoverview.domain.featureflags;

import androidx.compose.runtime.internal.StabilityInferred;

import life.league.core.featureflags.FeatureFlag;
import life.league.core.featureflags.FeatureFlags;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CampaignOverviewFeatureFlags implements FeatureFlags {
    @NotNull
    public static final CampaignOverviewFeatureFlags INSTANCE = new CampaignOverviewFeatureFlags();
    @NotNull
    private static final FeatureFlag<String> campaignOverviewAllHistoryConfig;
    @NotNull
    private static final FeatureFlag<String> campaignOverviewMasonryRootIdConfig;
    /**
     * Takes its stability flag from FeatureFlag, as these flags are the only state the class
     * holds.
     */
    public static final int $stable = FeatureFlag.$stable;

    static {
        // The arguments are the config key, two descriptions and the fallback node ID.
        FeatureFlag.StringFeatureFlag stringFeatureFlag = new FeatureFlag.StringFeatureFlag("config_journey_campaign_overview_node_id", "Campaign Overview Masonry root node ID", "Campaign Overview Masonry root node id", "journeyCampaignOverview$mobileLayout");
        campaignOverviewMasonryRootIdConfig = stringFeatureFlag;
        // This flag uses its own key, so the all-history page can point at a different root node
        // than the main page.
        FeatureFlag.StringFeatureFlag stringFeatureFlag2 = new FeatureFlag.StringFeatureFlag("config_journey_campaign_overview_all_history_node_id", "Campaign Overview All History Masonry root node ID", "Campaign Overview All History Masonry root node id", "journeyCampaignOverview$allCampaignActivityHistory");
        campaignOverviewAllHistoryConfig = stringFeatureFlag2;
    }

    private CampaignOverviewFeatureFlags() {
    }

    @NotNull
    public final FeatureFlag<String> getCampaignOverviewMasonryRootIdConfig() {
        return campaignOverviewMasonryRootIdConfig;
    }

    @NotNull
    public final FeatureFlag<String> getCampaignOverviewAllHistoryConfig() {
        return campaignOverviewAllHistoryConfig;
    }
}
