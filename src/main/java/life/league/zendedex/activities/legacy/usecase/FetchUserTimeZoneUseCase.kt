/*
 * Maps the user's default time zone to a TimeZone, falling back to the device zone on failure.
 */
package life.league.zendedex.activities.legacy.usecase

import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class FetchUserTimeZoneUseCase(
    private val userRepository: UserRepository
) {

    /**
     * Each user outcome maps to one zone; unknown ids from parseUserZoneId also yield the device
     * default.
     */
    operator fun invoke(): Flow<TimeZone> =
        userRepository.getUser().map { outcome ->
            when (outcome) {
                is Failure -> TimeZone.getDefault()
                is Success -> parseUserZoneId(outcome.response.defaultTimezone)
            }
        }
}
