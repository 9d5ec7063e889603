/*
 * Maps the repository's points-counter feature-flag results into a Boolean flow, one value per
 * result, with a fallback that is the reverse of the achievements and events-updates checks.
 */
package life.league.rewards.core.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.repository.UserRepository
import life.league.networking.callback.Success

class IsRewardPointsEnabledUseCase(private val userRepository: UserRepository) {
    operator fun invoke(): Flow<Boolean> {
        return userRepository.getUserFeatureFlag("enable_points_counter")
            .map {
                when (it) {
                    is Success -> it.response
                    // Points stay enabled when the flag could not be loaded
                    else -> true
                }
            }
    }
}
