/*
 * Handles OkHttp authentication challenges by refreshing the session's tokens and retrying the
 * request with new credentials. Requests are keyed by the values of their authentication headers;
 * once a refresh has succeeded for a key, later challenges carrying the same stale values skip
 * refreshing and are rebuilt at once. A failed refresh reports an expired session to the socket
 * API and returns null, so OkHttp stops retrying. authenticate is synchronized, so concurrent
 * challenges refresh one at a time.
 */
package life.league.networking.rest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import life.league.networking.models.ExpiredSession
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import okhttp3.Authenticator
import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(val authenticator: LeagueRestAPIAuthenticator, val socketApi: API, val logger: Logger) : Authenticator {
    companion object {
        private const val TAG = "TokenAuthenticator"
    }

    /**
     * Keys whose refresh already succeeded; read and written only inside the synchronized
     * authenticate.
     */
    private val completedRequests: MutableSet<String> = mutableSetOf()

    /**
     * Joins the values of headers whose names the authenticator lists, each followed by ";". For
     * example, a single matching header with value "abc" gives "abc;", and no matching header
     * gives "".
     */
    private fun generateAuthHeaderKey(headers: Headers): String {
        var key = ""
        headers.iterator().forEach {
            if (authenticator.authenticationHeaderNames.contains(it.first)) {
                key += "${it.second};"
            }
        }
        return key
    }

    /**
     * Serializing this lets the first challenge refresh while the others wait, then find their key
     * recorded and just rebuild.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        val authHeaderKey = generateAuthHeaderKey(response.request.headers)

        if (authHeaderKey.isNotEmpty()) {
            if (completedRequests.contains(authHeaderKey)) {
                logger.i(
                    tag = TAG,
                    string = "TokenAuthenticator.authenticate(), a previous request to authenticate with the same authToken was already successful. Skipping authentication."
                )
                // The rebuilt request picks up the credentials from the earlier refresh.
                return authenticator.buildNewAuthenticatedRequest(response.request)
            }
        } else {
            logger.w(
                tag = TAG,
                string = "Warning in TokenAuthenticator.authenticate(), request has no authentication header",
            )
        }

        // Need to run blocking to keep this function synchronous
        val success = runBlocking(Dispatchers.IO) {
            authenticator.refreshAndAuthenticateSession(socketApi)
        }

        if (!success) {
            logger.e(
                tag = TAG,
                string = "Error in League TokenAuthenticator.authenticate(), refreshAuthTokens() not successfully completed",
                report = true,
                extra = "identity-mobile"
            )
            // Tells the socket layer the session expired, passing the refresh path and the error
            // text.
            socketApi.sessionExpired(ExpiredSession("refreshLeagueTokens","league",
                "LeagueSocketAPIAuthenticator.refreshAndAuthenticateSession(api)",
                "Error in League TokenAuthenticator.authenticate(), refreshAuthTokens() not successfully completed"))
            // Returning null makes OkHttp give up and deliver the challenge response to the
            // caller.
            return null
        }

        // An empty key is stored here but is never matched, since lookups happen only for
        // non-empty keys.
        completedRequests.add(authHeaderKey)
        return authenticator.buildNewAuthenticatedRequest(response.request)
    }

}
