/*
 * Lists what a dependency container must supply: two use cases that fetch the layout root node IDs
 * for the campaign overview page and its all-history page.
 */
package life.league.zendedex.campaignoverview.di.modules;

import life.league.zendedex.campaignoverview.domain.usecase.FetchCampaignOverviewAllHistoryMasonryRootIdConfigUseCase;
import life.league.zendedex.campaignoverview.domain.usecase.FetchCampaignOverviewMasonryRootIdConfigUseCase;

import org.jetbrains.annotations.NotNull;

public interface CampaignOverviewConfigUseCaseModule {
    @NotNull
    FetchCampaignOverviewAllHistoryMasonryRootIdConfigUseCase provideFetchCampaignOverviewAllHistoryMasonryRootIdConfigUseCase();

    @NotNull
    FetchCampaignOverviewMasonryRootIdConfigUseCase provideFetchCampaignOverviewMasonryRootIdConfigUseCase();
}
