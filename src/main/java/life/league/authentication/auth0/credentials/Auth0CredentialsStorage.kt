/*
 * Stores Auth0 credentials through a SecureCredentialsManager that a replaceable factory builds
 * from the current Auth0 configuration. Reads, saves and clears go to whichever manager is
 * current. switchConfiguration clears the stored credentials and builds a new manager for the new
 * configuration. Reads send device and app details with the credentials request and map manager
 * exceptions onto CredentialsResult failures.
 */
package life.league.authentication.auth0.credentials

import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.result.Credentials
import life.league.authentication.auth0.internal.Auth0Configuration
import life.league.core.util.BuildInfoUtils

class Auth0CredentialsStorage(
    private val context: Context,
    configuration: Auth0Configuration,
    private val credentialManagerFactory: (Context, Auth0) -> SecureCredentialsManager = ::createCredentialsManager,
) : CredentialsStorage {

    /**
     * Mutable because switchConfiguration replaces it; every other method uses the instance that
     * is current at call time.
     */
    private var credentialManager = credentialManagerFactory(context, configuration.auth0)

    override val hasValidCredentials: Boolean
        get() {
            return credentialManager.hasValidCredentials()
        }

    override suspend fun getCredentials(): CredentialsResult {
        return try {
            val buildInfo = BuildInfoUtils(context)
            val requestAttributes = mapOf(
                "package_name" to context.packageName,
                "app_version" to buildInfo.getAppVersion(),
                "os_version" to "Android " + buildInfo.getOsVersion(),
                "device" to buildInfo.getDeviceType(),
            )
            // The manager gets a minTtl of 0 and a null scope, with the map above as extra request
            // parameters.
            CredentialsResult.Success(
                credentialManager.awaitCredentials(
                    scope = null,
                    minTtl = 0,
                    parameters = requestAttributes,
                )

            )
        } catch (e: CredentialsManagerException) {
            // An AuthenticationException cause is unwrapped and reported as an authentication
            // error; any other cause, or none, keeps the whole manager exception.
            when (val cause = e.cause) {
                is AuthenticationException -> CredentialsResult.Failure.AuthenticationError(cause)
                else -> CredentialsResult.Failure.CredentialManagerError(e)
            }
        }
    }

    override fun saveCredentials(credentials: Credentials) {
        credentialManager.saveCredentials(credentials = credentials)
    }

    override fun clear() {
        credentialManager.clearCredentials()
    }

    override fun switchConfiguration(configuration: Auth0Configuration) {
        // Clearing before the manager is replaced removes the credentials stored under the old
        // configuration.
        clear()
        credentialManager = credentialManagerFactory(context, configuration.auth0)
    }
}

/**
 * The manager keeps the credentials in the app's default Auth0 preferences file and renews them
 * through the authentication API of the given client.
 */
internal fun createCredentialsManager(context: Context, auth0Client: Auth0): SecureCredentialsManager =
    SecureCredentialsManager(context, AuthenticationAPIClient(auth0Client), SharedPreferencesStorage(context))
