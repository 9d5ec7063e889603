package life.league.authentication.core.api

import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.models.AuthInfo
import life.league.networking.socket.API
import life.league.networking.socket.actions.onAuthenticated
import life.league.networking.socket.actions.sendAndReceiveData
import org.json.JSONObject

/**
 * Signs the socket session in with [jwt] (authenticate_jwt, sent before the session is
 * authenticated); on success the session is marked authenticated and the queued messages go out.
 */
suspend fun API.authenticateJWT(jwt: String): Outcome<AuthInfo> {
    val outcome = sendAndReceiveData<AuthInfo>("authenticate_jwt", JSONObject().put("jwt", jwt), requiresAuth = false)
    if (outcome is Success) onAuthenticated()
    return outcome
}
