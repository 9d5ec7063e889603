/*
 * Exposes the repository's stream of feature-flag outcomes as a callable use case, passing the
 * Flow through unchanged.
 */
package life.league.core.internal.usecase

import kotlinx.coroutines.flow.Flow
import life.league.core.repository.UserRepository
import life.league.networking.callback.Outcome

class GetAllUserFeatureFlagsUseCase constructor(
    private val userRepository: UserRepository
) {
    operator fun invoke(): Flow<Outcome<Map<String, Boolean>>> {
        return userRepository.getUserFeatureFlags()
    }
}
