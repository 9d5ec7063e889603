/*
 * Maps the user's stored time zone id to a TimeZone, falling back to the device default.
 */
package life.league.zendedex.challenges.challenge.usecase

import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class FetchUserTimeZoneUseCase(
    private val userRepository: UserRepository
) {
    operator fun invoke(): Flow<TimeZone> {
        return userRepository.getUser().map { outcome ->
            when (outcome) {
                is Failure -> TimeZone.getDefault()
                is Success -> parseUserZoneId(outcome.response.defaultTimezone)
            }
        }
    }
}

// Falls back to the device time zone when the id is not a known one.
private fun parseUserZoneId(zoneId: String): TimeZone {
    // The id is checked first because getTimeZone returns GMT for an unknown id rather than
    // failing.
    val availableTimeZoneIds = TimeZone.getAvailableIDs()

    return if (zoneId in availableTimeZoneIds) {
        TimeZone.getTimeZone(zoneId)
    } else TimeZone.getDefault()
}
