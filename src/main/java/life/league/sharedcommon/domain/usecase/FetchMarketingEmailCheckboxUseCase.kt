/*
 * Turns the repository's user stream into a stream of outcomes that carry only the user's
 * marketing-communications opt-in flag.
 */
package life.league.sharedcommon.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import life.league.core.repository.UserRepository
import life.league.networking.callback.Outcome
import life.league.networking.callback.mapSuccess

class FetchMarketingEmailCheckboxUseCase @Inject constructor(
    private val userRepository: UserRepository,
) {
    operator fun invoke(): Flow<Outcome<Boolean>> =
        userRepository.getUser().mapSuccess {
            // The lambda receives the loaded user and yields only its opt-in boolean.
            return@mapSuccess it.optedIntoMarketingCommunications
        }
}
