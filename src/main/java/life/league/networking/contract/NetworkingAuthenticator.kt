/*
 * Joins the REST, socket and content authenticators into one contract that also exposes the
 * credentials repository. The REST and content parents both declare refreshAndAuthenticateSession
 * and signOutListeners. Redeclaring them here makes each a single member for implementers.
 */
package life.league.networking.contract

import life.league.authentication.contract.credentials.Credentials
import life.league.authentication.contract.credentials.CredentialsRepository
import life.league.networking.content.ContentAPIAuthenticator
import life.league.networking.rest.LeagueRestAPIAuthenticator
import life.league.networking.socket.API
import life.league.networking.socket.LeagueSocketAPIAuthenticator

interface NetworkingAuthenticator : LeagueRestAPIAuthenticator, LeagueSocketAPIAuthenticator, ContentAPIAuthenticator {
    val credentialsRepository: CredentialsRepository<out Credentials>

    override suspend fun refreshAndAuthenticateSession(api: API): Boolean
    override val signOutListeners: MutableSet<(Boolean) -> Unit>
}
