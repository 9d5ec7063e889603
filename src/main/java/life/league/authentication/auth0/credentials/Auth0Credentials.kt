/*
 * Credentials implementation that holds only the Auth0 access token string.
 */
package life.league.authentication.auth0.credentials

import life.league.authentication.contract.credentials.Credentials

class Auth0Credentials(
    override val accessToken: String,
) : Credentials
