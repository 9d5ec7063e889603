/*
 * Maps the repository's events-updates feature-flag results into a Boolean flow, one value per
 * emitted result, in the same way as the achievements check.
 */
package life.league.rewards.core.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.repository.UserRepository
import life.league.networking.callback.Success

class IsEventsUpdatesEnabledUseCase(
    private val userRepository: UserRepository,
) {
    operator fun invoke(): Flow<Boolean> =
        userRepository.getUserFeatureFlag(EVENTS_UPDATES_FEATURE_FLAG_KEY).map {
            // Any result that is not Success emits false, so events updates stay disabled.
            when (it) {
                is Success -> it.response
                else -> false
            }
        }

    private companion object {
        const val EVENTS_UPDATES_FEATURE_FLAG_KEY = "rewards_events_updates"
    }
}
