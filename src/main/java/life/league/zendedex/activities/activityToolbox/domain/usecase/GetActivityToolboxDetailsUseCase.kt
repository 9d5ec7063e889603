/*
 * Loads an activity toolbox's details by activity id alone. It forwards straight to the
 * repository's single-argument overload and returns that Outcome unchanged, leaving success and
 * failure handling to the caller.
 */
package life.league.zendedex.activities.activityToolbox.domain.usecase

import life.league.zendedex.activities.activityToolbox.domain.models.ActivityToolboxDetails
import life.league.zendedex.activities.activityToolbox.domain.repository.ActivityToolboxRepository
import life.league.networking.callback.Outcome

class GetActivityToolboxDetailsUseCase(
    private val activitiesRepository: ActivityToolboxRepository
) {
    suspend operator fun invoke(activityId: String): Outcome<ActivityToolboxDetails> =
        activitiesRepository.getZendeDexActivityToolbox(activityId)
}
