package life.league.authentication.auth0.credentials;

import com.auth0.android.result.Credentials;

import kotlin.coroutines.Continuation;

import life.league.authentication.auth0.internal.Auth0Configuration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface for a credentials storage service.
 */
public interface CredentialsStorage {

    /**
     * Saves the given Credentials associated with the configuration that is currently in use.
     *
     * @param credentials the persisted Credentials information.
     * @see #switchConfiguration(Auth0Configuration)
     */
    void saveCredentials(@NotNull Credentials credentials);

    /**
     * Fetches the credentials stored for the configuration that is currently in use.
     *
     * @return the credentials stored.
     */
    @Nullable
    Object getCredentials(@NotNull Continuation<? super CredentialsResult> continuation);

    /**
     * Updates the configuration used to store and retrieve credentials.
     *
     * @param newConfig the configuration to use.
     * @see #getCredentials
     * @see #saveCredentials
     */
    void switchConfiguration(@NotNull Auth0Configuration newConfig);

    /**
     * Clears the credentials stored for the configuration that is currently in use.
     */
    void clear();

    /**
     * Checks if we have valid credentials for the configuration that is currently in use.
     *
     * @return whether valid credentials are stored.
     */
    boolean getHasValidCredentials();
}
