package life.league.networking.content

import life.league.networking.socket.API
import okhttp3.Request

/**
 * Authentication functionality for content API requests.
 */
interface ContentAPIAuthenticator {
    /**
     * @return The current session id
     */
    val sessionId: String?

    /**
     * Refreshes and authenticates a session if possible.
     * @param id The API to refresh / authenticate for
     * @return Boolean regarding the result of the request
     */
    suspend fun refreshAndAuthenticateSession(id: API): Boolean

    /**
     * Return a new authenticated [Request].
     *
     * @param request The request to build an authenticated [Request] for
     *
     * @return A new authenticated [Request] object
     */
    fun buildNewAuthenticatedRequest(request: Request): Request

    /**
     * @return A set of listeners to be executed on sign out
     */
    val signOutListeners: MutableSet<(Boolean) -> Unit>
}
