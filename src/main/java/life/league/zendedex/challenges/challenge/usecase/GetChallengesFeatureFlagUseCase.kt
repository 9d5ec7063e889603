/*
 * Decides whether challenges are enabled for the current user, and re-checks on every emission of
 * the user's "enable_challenges" flag. Both that per-user flag and the global challenges flag must
 * be true.
 */
package life.league.zendedex.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.zendedex.challenges.featureflags.ChallengesFeatureFlags
import life.league.networking.callback.Success

class GetChallengesFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository
) {
    operator fun invoke(): Flow<Boolean> =
        userRepository.getUserFeatureFlag("enable_challenges")
            .map {
                // A non-Success outcome counts as false, and the && then skips the global flag
                // lookup entirely.
                val isUserIdInList = (it as? Success<Boolean>)?.response ?: false
                isUserIdInList && featureFlagsRepository.getValue(ChallengesFeatureFlags.INSTANCE.challenges)
            }
}
