/*
 * Fetches one partner's identity token from the SSO repository and caches it until a refresh is
 * forced. Every read and refresh runs under the instance lock. The suspending repository call runs
 * inside runBlocking, so callers block their thread until it returns.
 */
package life.league.healthservices.service

import androidx.annotation.GuardedBy
import kotlinx.coroutines.runBlocking
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.ssoutil.repository.SSORepository

class TokenExchangeService(
    private val partnerId: String,
    private val ssoRepository: SSORepository
) : TokenExchanger {
    @GuardedBy("this")
    private var accessToken: String? = null
    override fun getAccessToken(forceRefresh: Boolean): String? {
        synchronized(this) {
            if (accessToken == null || forceRefresh) {
                accessToken = runBlocking {
                    // A Failure stores null, so the next call fetches again instead of serving a
                    // stale value.
                    when (val it = ssoRepository.getIdentityPartnerToken(partnerId)) {
                        is Success -> it.response
                        is Failure -> null
                    }
                }
            }
            return accessToken
        }
    }

    override fun refreshToken(): String? {
        return getAccessToken(forceRefresh = true)
    }
}
