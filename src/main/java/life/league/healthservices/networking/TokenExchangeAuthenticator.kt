/*
 * Answers OkHttp authentication challenges by retrying the failed request with a bearer token from
 * the TokenExchanger. A request that was sent without an Authorization header gets no retry. The
 * lock on the authenticator lets only one caller refresh at a time. A caller that finds the token
 * already replaced reuses that new token instead of refreshing again.
 */
package life.league.healthservices.networking

import life.league.healthservices.service.TokenExchanger
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

internal class TokenExchangeAuthenticator(private val tokenExchanger: TokenExchanger) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // If we don't have a token then no-op
        val nonRefreshedToken = tokenExchanger.getAccessToken()
        if (response.request.headers["Authorization"] == null ||
            nonRefreshedToken == null
        ) {
            return null
        }
        synchronized(this) {
            val currentToken = tokenExchanger.getAccessToken()
            // Refresh only if no other caller has replaced the token in the meantime
            return if (currentToken == nonRefreshedToken) {
                // Returning null makes OkHttp stop retrying and hand back the unauthorized
                // response.
                val nextToken = tokenExchanger.refreshToken() ?: return null
                buildWithToken(response.request, nextToken)
            } else {
                buildWithToken(response.request, currentToken)
            }
        }
    }

    private fun buildWithToken(request: Request, token: String?): Request {
        return request.newBuilder()
            .header("Authorization", "Bearer ${token ?: ""}")
            .build()
    }
}
