/*
 * Hands out Auth0 access tokens: it reads the current token from the authenticator and asks the
 * authenticator for a new one when the token is invalid or close to expiry. The validity check
 * decodes the token and compares its expiry with a minimum remaining lifetime. awaitCredentials
 * runs that check, the login check and the refresh on a one-at-a-time slice of the IO dispatcher.
 * Each instance registers itself with CredentialsRepositoryManager when it is constructed.
 */
package life.league.authentication.auth0.credentials

import androidx.annotation.VisibleForTesting
import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import life.league.authentication.auth0.authenticator.BaseAuth0Authenticator
import life.league.authentication.contract.credentials.CredentialsRepository
import life.league.authentication.contract.credentials.CredentialsRepositoryManager
import life.league.authentication.contract.credentials.RepositoryResult
import life.league.authentication.contract.exceptions.LocalStorageException
import life.league.authentication.contract.exceptions.RefreshTokenException
import life.league.core.util.Log

class Auth0CredentialsRepository @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE) constructor(
    private val authenticator: BaseAuth0Authenticator,
    private val serialDispatcher: CoroutineDispatcher,
) : CredentialsRepository<Auth0Credentials> {
    /**
     * The secondary constructor delegates here, so every instance is registered whichever
     * constructor is used.
     */
    init {
        CredentialsRepositoryManager.add(this)
    }

    constructor(
        authenticator: BaseAuth0Authenticator,
    ) : this(
        authenticator = authenticator,
        serialDispatcher = Dispatchers.IO.limitedParallelism(1),
    )

    override fun hasValidCredentials(minTtlInMilliseconds: Long): Boolean {
        val token = credentials.accessToken
        return try {
            val jwt = JWT(token)
            // For example, with minTtlInMilliseconds 60000 and a token that expires 30 seconds
            // from now, expiresAt is at or before now plus 60000, so the token counts as invalid.
            if (token.isBlank() || jwt.isExpired(0) ||
                jwt.expiresAt?.let { it.time <= System.currentTimeMillis() + minTtlInMilliseconds } == true
            ) {
                return false
            }

            true
        } catch (e: DecodeException) {
            Log.e(
                "PartnerCredentialsRepository",
                "Invalid token value",
                throwable = e,
                local = false,
                moduleName = "identity-mobile",
            )
            false
        }
    }

    private val credentials: Auth0Credentials
        get() {
            // Built anew on each read, so it reflects the authenticator's token at that moment.
            return Auth0Credentials(authenticator.jwt ?: "")
        }

    override suspend fun awaitCredentials(): RepositoryResult {
        return withContext(serialDispatcher) {
            if (hasValidCredentials()) {
                return@withContext RepositoryResult.Success(credentials)
            }

            if (!authenticator.isLoggedIn) {
                return@withContext RepositoryResult.Failure(RefreshTokenException("User is not logged in, can't refresh access token."))
            }

            // The when covers every CredentialsResult case: authentication errors become
            // RefreshTokenException, credential manager errors become LocalStorageException, and a
            // success yields the refreshed access token.
            return@withContext when (val result = authenticator.refreshJwt()) {
                is CredentialsResult.Failure.AuthenticationError ->
                    RepositoryResult.Failure(
                        failure = RefreshTokenException("Couldn't authenticate request to refresh access token", result.exception),
                    )

                is CredentialsResult.Failure.CredentialManagerError ->
                    RepositoryResult.Failure(
                        failure = LocalStorageException("Auth0 CredentialManager has failed.", result.exception),
                    )

                is CredentialsResult.Success ->
                    RepositoryResult.Success(
                        Auth0Credentials(accessToken = result.credentials.accessToken),
                    )
            }
        }
    }

    override suspend fun clear() {
        // Intentionally a no-op.
    }
}
