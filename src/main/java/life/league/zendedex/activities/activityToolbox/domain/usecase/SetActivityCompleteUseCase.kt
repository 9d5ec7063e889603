/*
 * Marks an activity complete through the legacy repository and reduces the result to a Boolean
 * outcome. Any success becomes Success(true), discarding its payload, while a failure is returned
 * as the same object.
 */
package life.league.zendedex.activities.activityToolbox.domain.usecase

import life.league.zendedex.activities.legacy.repository.ZendeDexRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class SetActivityCompleteUseCase(
    private val zendeDexRepository: ZendeDexRepository
) {
    suspend operator fun invoke(activityId: String): Outcome<Boolean> =
        when (val outcome = zendeDexRepository.completeActivity(activityId)) {
            is Success -> Success(true)
            is Failure -> outcome
        }
}
