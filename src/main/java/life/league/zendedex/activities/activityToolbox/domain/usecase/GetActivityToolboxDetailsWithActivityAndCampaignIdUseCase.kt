/*
 * Loads an activity toolbox's details for an activity within a campaign by delegating to the
 * repository's campaign overload with named arguments. isPreview also defaults to true here, so
 * omitting it passes true, while passing null forwards null instead of the repository's default.
 */
package life.league.zendedex.activities.activityToolbox.domain.usecase

import life.league.zendedex.activities.activityToolbox.domain.models.ActivityToolboxDetails
import life.league.zendedex.activities.activityToolbox.domain.repository.ActivityToolboxRepository
import life.league.networking.callback.Outcome

class GetActivityToolboxDetailsWithActivityAndCampaignIdUseCase(
    private val activitiesRepository: ActivityToolboxRepository
) {
    suspend operator fun invoke(
        activityId: String,
        campaignId: String,
        isPreview: Boolean? = true
    ): Outcome<ActivityToolboxDetails> =
        activitiesRepository.getZendeDexActivityToolbox(
            activityId = activityId,
            campaignId = campaignId,
            isPreview = isPreview
        )
}
