/*
 * Builds an Auth0 SecureCredentialsManager for a given client, backed by a
 * SharedPreferencesStorage created from the supplied context.
 */
package life.league.authentication.auth0.credentials;

import android.content.Context;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.storage.SecureCredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;

public final class Auth0CredentialsStorageKt {
    /**
     * Package-private. Each call creates a new storage and a new manager, so callers wanting one
     * shared manager must keep the returned instance.
     */
    static final SecureCredentialsManager createCredentialsManager(Context context, Auth0 auth0Client) {
        SharedPreferencesStorage storage = new SharedPreferencesStorage(context, null, 2, null);
        return new SecureCredentialsManager(context, auth0Client, storage);
    }
}
