/*
 * Result of reading stored Auth0 credentials: the credentials on success, or the wrapped exception
 * of an authentication or credential manager failure.
 */
package life.league.authentication.auth0.credentials

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.result.Credentials

sealed interface CredentialsResult {
    sealed interface Failure : CredentialsResult {
        class AuthenticationError(val exception: AuthenticationException) :
            Failure

        class CredentialManagerError(val exception: CredentialsManagerException) :
            Failure
    }

    class Success(val credentials: Credentials) : CredentialsResult
}
