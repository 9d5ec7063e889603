/*
 * Hands out one PartnerCredentialsRepository per partner identifier, caching instances in a map
 * guarded by a lock on the object, so concurrent callers for the same identifier share one
 * instance. Each new instance is also added to CredentialsRepositoryManager when it is first
 * created.
 */
package com.tellarel.android.identity.partnertoken

import android.content.Context

import life.league.authentication.contract.credentials.Credentials
import life.league.authentication.contract.credentials.CredentialsRepository
import life.league.authentication.contract.credentials.CredentialsRepositoryManager
import life.league.core.model.Environment
import life.league.core.util.SessionUtils

object PartnerCredentialsRepositoryFactory {
    private val repositories: MutableMap<String, PartnerCredentialsRepository> = mutableMapOf()

    fun create(
        partnerIdentifier: String,
        context: Context,
        sessionUtils: SessionUtils,
        environment: Environment,
        credentialsRepository: CredentialsRepository<out Credentials>
    ): PartnerCredentialsRepository =
        synchronized(this) {
            // A repeat partnerIdentifier returns the first instance; the other arguments are then ignored.
            repositories[partnerIdentifier] ?: PartnerCredentialsRepository(
                partnerIdentifier,
                context,
                sessionUtils,
                environment,
                credentialsRepository
            ).also {
                // Registration happens inside the lock and only on the first create for an
                // identifier, so this factory adds at most one instance per identifier.
                CredentialsRepositoryManager.add(it)
                repositories[partnerIdentifier] = it
            }
        }

}
