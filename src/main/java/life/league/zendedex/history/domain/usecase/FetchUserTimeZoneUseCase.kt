/*
 * Turns the repository's user stream into a stream of time zones, with one zone for each emitted
 * outcome.
 */
package life.league.zendedex.history.domain.usecase

import java.util.TimeZone

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class FetchUserTimeZoneUseCase(
    private val userRepository: UserRepository,
) {
    /**
     * A Failure yields the device default zone, while a Success resolves the user's stored default
     * timezone.
     */
    operator fun invoke(): Flow<TimeZone> = userRepository
        .getUser()
        .map { outcome ->
            when (outcome) {
                is Failure -> TimeZone.getDefault()
                is Success -> parseUserZoneId(outcome.response.defaultTimezone)
            }
        }
}

// Falls back to the device time zone when the user's zone id is unknown.
private fun parseUserZoneId(userZoneId: String): TimeZone {
    // Checking the available IDs first matters because getTimeZone returns GMT for unknown IDs
    // instead of failing.
    val timeZone = when (TimeZone.getAvailableIDs().contains(userZoneId)) {
        true -> TimeZone.getTimeZone(userZoneId)
        false -> TimeZone.getDefault()
    }

    return timeZone
}
