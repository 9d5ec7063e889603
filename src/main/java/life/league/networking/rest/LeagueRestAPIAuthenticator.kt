/*
 * Contract for authenticating REST calls: refreshing a session for an API, and rebuilding a
 * request with authentication.
 */
package life.league.networking.rest

import life.league.networking.socket.API
import okhttp3.Request

interface LeagueRestAPIAuthenticator {

    suspend fun refreshAndAuthenticateSession(api: API): Boolean

    val authenticationHeaderNames: List<String>

    fun buildNewAuthenticatedRequest(originalRequest: Request): Request

    val signOutListeners: MutableSet<(Boolean) -> Unit>
}
