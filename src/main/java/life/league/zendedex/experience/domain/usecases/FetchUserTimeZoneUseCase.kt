/*
 * Maps each user emission to a TimeZone. It falls back to the device default when the user fetch
 * fails or the stored zone ID is not one the JVM recognizes.
 */
package life.league.zendedex.experience.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import java.util.TimeZone

class FetchUserTimeZoneUseCase(
    private val userRepository: UserRepository
) {

    operator fun invoke(): Flow<TimeZone> {
        return userRepository.getUser().map { result ->
            when (result) {
                is Failure -> TimeZone.getDefault()
                is Success -> {
                    val zoneId = result.response.defaultTimezone
                    zoneId.parseUserZoneId()
                }
            }
        }
    }
}

/**
 * Checking the available IDs matters because TimeZone.getTimeZone returns GMT for an unknown ID
 * rather than failing. This check makes a bad ID give the default zone instead.
 */
private fun String.parseUserZoneId(): TimeZone =
    if (TimeZone.getAvailableIDs().contains(this)) {
        TimeZone.getTimeZone(this)
    } else {
        TimeZone.getDefault()
    }
