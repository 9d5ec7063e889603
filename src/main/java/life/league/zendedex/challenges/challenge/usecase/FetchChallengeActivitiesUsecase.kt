/*
 * Loads the user's health activities for one user challenge from the repository, filtered by the
 * given activity statuses.
 */
package life.league.zendedex.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.activities.legacy.repository.ZendeDexRepository
import life.league.networking.callback.Outcome

class FetchChallengeActivitiesUsecase(
    private val repository: ZendeDexRepository
) {
    operator fun invoke(
        userChallengeId: String,
        activityStatuses: List<String>,
        count: Int? = null
    ): Flow<Outcome<List<ZendeDexItem>>> {
        return repository.getUserHealthActivitiesForCampaign(userChallengeId, activityStatuses, count)
    }
}
