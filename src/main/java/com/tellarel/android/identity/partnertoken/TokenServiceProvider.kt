package com.tellarel.android.identity.partnertoken

import life.league.authentication.contract.credentials.Credentials
import life.league.authentication.contract.credentials.CredentialsRepository
import life.league.authentication.contract.credentials.RepositoryResult
import life.league.core.model.Environment
import life.league.networking.utils.RestAPIUtils
import okhttp3.OkHttpClient

/**
 * Hands out the partner token service, signed with the member's League access token, at the
 * current environment's REST endpoint; null while there is no League access token to sign with.
 */
class TokenServiceProvider(
    private val leagueCredentialsRepository: CredentialsRepository<out Credentials>,
    private val environment: Environment,
) {
    suspend fun tokenService(): TokenServices? {
        val credentials = leagueCredentialsRepository.awaitCredentials() as? RepositoryResult.Success
        val accessToken = credentials?.credentials?.accessToken?.takeIf { it.isNotBlank() } ?: return null
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $accessToken").build())
            }
            .build()
        return RestAPIUtils.createRestInstance<TokenServices>(
            baseUrl = environment.restEndpoint,
            responseType = Any::class.java,
            okHttpClient = client,
        )
    }
}
