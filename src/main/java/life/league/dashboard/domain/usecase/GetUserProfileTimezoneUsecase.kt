/*
 * Streams the user's timezone from the profile. Each emission maps to a TimeZone, falling back to
 * the device default when the user fetch fails, and validating the stored id through
 * parseUserZoneId on success.
 */
package life.league.dashboard.domain.usecase

import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class GetUserProfileTimezoneUsecase(
    private val userRepository: UserRepository,
) {
    operator fun invoke(): Flow<TimeZone> {
        return userRepository.getUser().map {
            when (it) {
                is Failure -> {
                    TimeZone.getDefault()
                }

                is Success -> {
                    parseUserZoneId(it.response.defaultTimezone)
                }
            }
        }
    }
}
