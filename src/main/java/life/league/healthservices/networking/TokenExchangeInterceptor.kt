package life.league.healthservices.networking

import life.league.healthservices.service.TokenExchanger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the exchanged partner token as a bearer token; with no token the request goes out as it
 * is (TokenExchangeAuthenticator then handles a 401).
 */
internal class TokenExchangeInterceptor(private val tokenExchanger: TokenExchanger) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = tokenExchanger.getAccessToken() ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }
}
