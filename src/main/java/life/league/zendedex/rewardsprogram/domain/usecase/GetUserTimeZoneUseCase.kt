/*
 * Turns the user stream into a stream of the user's default time zone, emitting one value for each
 * user outcome.
 */
package life.league.zendedex.rewardsprogram.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class GetUserTimeZoneUseCase(
    private val userRepository: UserRepository,
) {
    operator fun invoke(): Flow<String> =
        userRepository.getUser()
            .map { userOutcome ->
                when (userOutcome) {
                    is Success -> userOutcome.response.defaultTimezone
                    is Failure -> ""
                }
            }
}
