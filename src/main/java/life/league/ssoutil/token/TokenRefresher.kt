/*
 * Returns the cached identity partner token and fetches a new one from the SSO repository only
 * when the stored expiration is unset or has been reached. Refreshes and invalidation run under
 * one shared mutex.
 */
package life.league.ssoutil.token

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.ssoutil.repository.SSORepository

class TokenRefresher(
    private val ssoRepository: SSORepository,
    private val tokenProvider: TokenProvider
) {
    private val mutex = Mutex()

    private fun isTokenExpired(): Boolean {
        val tokenExpiration = tokenProvider.getTokenExpiration()
        val timeUntilExpirationInMills = tokenExpiration - System.currentTimeMillis()

        // A stored expiration of 0 counts as no token. With a threshold of 0, a token expiring
        // exactly now is also treated as expired.
        return tokenExpiration == 0L || timeUntilExpirationInMills <= REFRESH_TOKEN_THRESHOLD
    }

    /**
     * On success, the new token goes into the provider, which resets its expiration, and is then
     * returned. On failure, the provider is left unchanged.
     */
    private suspend fun refreshToken(jwtToken: String) = mutex.withLock {
        when (val outcome = ssoRepository.getIdentityPartnerToken(jwtToken)) {
            is Success -> outcome.response.also { token ->
                tokenProvider.updateToken(token)
            }
                .let { TokenRefreshResult.Success(it) }

            is Failure -> TokenRefreshResult.Failure(cause = outcome.throwable)
        }
    }

    suspend fun invalidate() = mutex.withLock {
        tokenProvider.invalidate()
    }

    suspend fun refreshIfExpired(jwtToken: String): TokenRefreshResult =
        if (isTokenExpired()) refreshToken(jwtToken)
        else TokenRefreshResult.Success(tokenProvider.getAccessToken())

    companion object {
        private const val REFRESH_TOKEN_THRESHOLD = 0L
    }
}
