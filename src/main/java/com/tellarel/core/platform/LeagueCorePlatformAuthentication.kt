/*
 * Fetches an access token for a partner by building a partner credentials repository and
 * suspending until it yields credentials. The repository's outcome is converted into a Kotlin
 * Result instead of being thrown.
 */
package com.tellarel.core.platform

import android.content.Context
import com.tellarel.android.identity.partnertoken.PartnerCredentialsRepositoryFactory
import com.tellarel.sdk.platform.contract.LeaguePlatformAuthentication
import life.league.authentication.contract.credentials.Credentials
import life.league.authentication.contract.credentials.CredentialsRepository
import life.league.authentication.contract.credentials.RepositoryResult
import life.league.core.model.Environment
import life.league.core.util.SessionUtils

class LeagueCorePlatformAuthentication(
    private val context: Context,
    private val sessionUtils: SessionUtils,
    private val environment: Environment,
    private val leagueCredentialsRepository: CredentialsRepository<out Credentials>,
) : LeaguePlatformAuthentication {
    override suspend fun fetchPartnerToken(partnerId: String): Result<String> {
        // A fresh repository is created on every call, and this class caches no token between
        // calls.
        val repository = PartnerCredentialsRepositoryFactory.create(
            partnerId,
            context,
            sessionUtils,
            environment,
            leagueCredentialsRepository,
        )
        // On success only the access token string is returned; on failure the repository's failure
        // is wrapped unchanged in Result.failure.
        return when (val result = repository.awaitCredentials()) {
            is RepositoryResult.Success -> Result.success(result.credentials.accessToken)
            is RepositoryResult.Failure -> Result.failure(result.failure)
        }
    }
}
