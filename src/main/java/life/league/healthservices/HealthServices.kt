/*
 * Builds a HealthService by adding a token-exchange layer to a builder taken from the caller's
 * OkHttp client, then creating a Retrofit API and a repository on top of it. One
 * TokenExchangeService is shared by the interceptor and the authenticator, so both use the same
 * partner id and SSO repository.
 */
package life.league.healthservices

import life.league.healthservices.api.HealthServicesApi
import life.league.healthservices.domain.repository.HealthServicesRepositoryImpl
import life.league.healthservices.networking.TokenExchangeAuthenticator
import life.league.healthservices.networking.TokenExchangeInterceptor
import life.league.healthservices.networking.createBuilder
import life.league.healthservices.service.TokenExchangeService
import life.league.healthservices.util.getInstance
import life.league.ssoutil.repository.SSORepository
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object HealthServices {

    fun initialize(
        baseUrl: String,
        partnerId: String,
        httpClient: OkHttpClient,
        ssoRepository: SSORepository,
        interceptor: Interceptor? = null
    ): HealthService {
        val tokenService = TokenExchangeService(partnerId, ssoRepository)
        val clientBuilder = httpClient.createBuilder()
            .addInterceptor(TokenExchangeInterceptor(tokenService))
            .authenticator(TokenExchangeAuthenticator(tokenService))
        // The optional caller interceptor is added after the token-exchange interceptor, so it
        // runs later in the chain.
        interceptor?.let { clientBuilder.addInterceptor(it) }
        val api = Retrofit.Builder()
            .getInstance(baseUrl, clientBuilder)
            .create(HealthServicesApi::class.java)
        val repository = HealthServicesRepositoryImpl(api)
        return HealthService(repository)
    }
}
