package life.league.healthservices.service

import life.league.ssoutil.token.TokenRefreshResult

/**
 * Keeps a partner token fresh (see TokenRefresherServices.initialize).
 */
interface TokenRefresherService {
    suspend fun refreshToken(): TokenRefreshResult

    suspend fun invalidate()
}
