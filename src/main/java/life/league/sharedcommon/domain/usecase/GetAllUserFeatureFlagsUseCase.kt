/*
 * Passes the repository's feature-flag stream through unchanged, each emission an outcome holding
 * a map of String keys to Boolean values.
 */
package life.league.sharedcommon.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import life.league.core.repository.UserRepository
import life.league.networking.callback.Outcome

class GetAllUserFeatureFlagsUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    operator fun invoke(): Flow<Outcome<Map<String, Boolean>>> {
        return userRepository.getUserFeatureFlags()
    }
}
