package life.league.authentication.auth0.credentials

import com.auth0.android.result.Credentials
import life.league.authentication.auth0.internal.Auth0Configuration

/**
 * Interface for a credentials storage service.
 */
interface CredentialsStorage {

    /**
     * Saves the given Credentials associated with the configuration that is currently in use.
     */
    fun saveCredentials(credentials: Credentials)

    /**
     * Fetches the credentials stored for the configuration that is currently in use.
     */
    suspend fun getCredentials(): CredentialsResult

    /**
     * Updates the configuration used to store and retrieve credentials.
     */
    fun switchConfiguration(configuration: Auth0Configuration)

    /**
     * Clears the credentials stored for the configuration that is currently in use.
     */
    fun clear()

    /**
     * Whether valid credentials are stored for the configuration that is currently in use.
     */
    val hasValidCredentials: Boolean
}
