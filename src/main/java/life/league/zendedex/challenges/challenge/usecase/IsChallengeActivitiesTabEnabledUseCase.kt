/*
 * Decides whether the challenge activities tab is shown. The per-user flag flow and the global
 * flag are combined, and both must be true. This differs from the journey manager check, where
 * either flag is enough.
 */
package life.league.zendedex.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.zendedex.challenges.featureflags.ChallengesFeatureFlags
import kotlinx.coroutines.flow.map
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class IsChallengeActivitiesTabEnabledUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository,
) {
    operator fun invoke(): Flow<Boolean> {
        // This per-user flag is looked up by a string key rather than through
        // ChallengesFeatureFlags.
        val isEnabledForUser = extractFlagValue(userRepository.getUserFeatureFlag(CHALLENGE_ACTIVITIES_TAB_FEATURE_FLAG_KEY))

        // The global value is read once when invoke runs and wrapped in a one-item flow. Later
        // changes are not seen until invoke is called again.
        val isEnabledGlobally = flowOf(featureFlagsRepository.getValue(ChallengesFeatureFlags.INSTANCE.challengesActivitiesTab))

        // combine emits once both flows have a value, then again for each per-user emission,
        // always paired with that single global value.
        return combine(
            isEnabledForUser,
            isEnabledGlobally
        ) { isEnabledForUser, isEnabledGlobally ->
            isEnabledForUser && isEnabledGlobally
        }
    }

    companion object {
        const val CHALLENGE_ACTIVITIES_TAB_FEATURE_FLAG_KEY = "enable_challenge_activities_tab"
    }
}

/**
 * Maps each flag outcome to a Boolean. A Failure becomes false and a Success yields its response.
 */
fun extractFlagValue(outcomes: Flow<Outcome<Boolean>>): Flow<Boolean> {
    return outcomes.map { outcome ->
        when (outcome) {
            is Failure -> false
            is Success -> outcome.response
        }
    }
}
