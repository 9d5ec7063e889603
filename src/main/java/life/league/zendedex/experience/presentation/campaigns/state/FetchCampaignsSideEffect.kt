/*
 * Handles load requests by fetching campaigns and dispatching the resulting states back to the
 * reducer. It first collects the new-progress feature flag. When the flag is off, it fetches
 * campaigns, pairs them with the user's time zone and two icons to build UI models, and dispatches
 * each emitted state. When the flag is on, it dispatches Uninitialized instead. Other actions are
 * ignored.
 */
package life.league.zendedex.experience.presentation.campaigns.state

import kotlinx.coroutines.flow.map

import life.league.core.extension.flatMapSuccess
import life.league.core.extension.state
import life.league.core.observable.Uninitialized
import life.league.zendedex.experience.Experience
import life.league.zendedex.experience.contract.model.ExperienceDrawables
import life.league.zendedex.experience.domain.usecases.FetchCampaignsUseCase
import life.league.zendedex.experience.domain.usecases.FetchJourneyNewProgressFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.FetchUserTimeZoneUseCase
import life.league.zendedex.experience.presentation.campaigns.mapper.toCampaignUiModels
import life.league.zendedex.experience.presentation.campaigns.state.CampaignsAction.LoadCampaigns
import life.league.zendedex.experience.presentation.campaigns.state.CampaignsAction.UpdateCampaignsState
import life.league.networking.callback.Success

internal class FetchCampaignsSideEffect constructor(
    private val fetchCampaigns: FetchCampaignsUseCase,
    private val isJourneyNewProgressFeatureFlagUseCase: FetchJourneyNewProgressFeatureFlagUseCase,
    private val fetchUserTimeZone: FetchUserTimeZoneUseCase,
    val experienceDrawables: ExperienceDrawables = Experience.component.resources,
) : suspend ((CampaignsAction) -> Unit, CampaignsState, CampaignsAction) -> Unit {

    override suspend fun invoke(
        dispatch: (CampaignsAction) -> Unit,
        state: CampaignsState,
        action: CampaignsAction,
    ) {
        // Only LoadCampaigns starts work; UpdateCampaignsState is only stored by the reducer.
        if (action !is LoadCampaigns) return

        // Each flag value emitted reruns the branch below, and collect suspends until the flag
        // flow completes.
        isJourneyNewProgressFeatureFlagUseCase().collect {
            if (!it) {
                fetchCampaigns(action.messageType, action.params)
                    .flatMapSuccess { campaigns ->
                        fetchUserTimeZone().map { timezone ->
                            Success(
                                campaigns.toCampaignUiModels(
                                    pointsIcon = experienceDrawables.zendeDexPointsIcon,
                                    activityIcon = experienceDrawables.zendeDexHealthActivityPointsIcon,
                                    userTimeZone = timezone,
                                )
                            )
                        }
                    }
                    .state()
                    .collect { dispatch(UpdateCampaignsState(campaignsState = it)) }
            } else {
                // With the new progress feature enabled, campaigns are left uninitialized
                dispatch(UpdateCampaignsState(Uninitialized()))
            }
        }
    }
}
