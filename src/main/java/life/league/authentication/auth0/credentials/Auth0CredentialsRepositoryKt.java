/*
 * Declares a private log tag string used by the credentials repository code.
 */
package life.league.authentication.auth0.credentials;

import org.jetbrains.annotations.NotNull;

public final class Auth0CredentialsRepositoryKt {
    @NotNull
    private static final String TAG = "PartnerCredentialsRepository";
}
