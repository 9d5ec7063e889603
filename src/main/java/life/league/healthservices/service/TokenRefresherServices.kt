/*
 * Builds a TokenRefresherService bound to one partner. It delegates refreshing and invalidation to
 * a TokenRefresher that reads its tokens from in-memory storage.
 */
package life.league.healthservices.service

import life.league.ssoutil.repository.SSORepository
import life.league.ssoutil.token.InMemoryTokenStorage
import life.league.ssoutil.token.TokenRefreshResult
import life.league.ssoutil.token.TokenRefresher

internal object TokenRefresherServices {
    fun initialize(ssoRepository: SSORepository, partnerId: String): TokenRefresherService {
        // Each initialize call creates its own storage, so services returned by separate calls
        // share no tokens.
        val tokenStorage = InMemoryTokenStorage()
        val tokenRefresher = TokenRefresher(
            ssoRepository = ssoRepository,
            tokenProvider = tokenStorage
        )
        return object : TokenRefresherService {
            override suspend fun refreshToken(): TokenRefreshResult {
                // The partnerId captured at initialize time is used for every refresh.
                return tokenRefresher.refreshIfExpired(partnerId)
            }

            override suspend fun invalidate() {
                tokenRefresher.invalidate()
            }
        }
    }
}
