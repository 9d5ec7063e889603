/*
 * Authenticates the socket connection with the given JWT, then registers the push token if one is
 * provided and stores fixed user flags, returning them as Success. A null jwt or a failed
 * authentication returns Failure without touching the push token or the flags.
 */
package life.league.authentication.core.repository

import life.league.authentication.core.api.authenticateJWT
import life.league.core.api.setPushToken
import life.league.core.model.user.UserFlags
import life.league.core.repository.UserRepository
import life.league.core.util.BuildInfoUtils
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API

internal suspend fun UserRepository.authenticateAuth0Connection(
    api: API,
    jwt: String?,
    pushToken: String?,
    infoUtils: BuildInfoUtils
): Outcome<UserFlags> {
    jwt ?: return Failure("Cannot authenticate connection, jwt is null")

    // Authenticate with API
    when (val result = api.authenticateJWT(jwt)) {
        is Success -> {
            // Set push token
            if (pushToken != null) {
                // The result of the push-token call is ignored, so the outcome depends only on
                // authentication.
                api.setPushToken(pushToken, infoUtils.uniqueDeviceId(), true)
            }
            val userFlags = UserFlags(false, false, false, true)

            // Set user flags
            setUserFlags(userFlags)

            return Success(userFlags)
        }
        is Failure -> return Failure(result.errorResponse, throwable = result.throwable)
    }
}
