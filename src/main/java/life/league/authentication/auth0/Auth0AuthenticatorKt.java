/*
 * Declares a private preference key string for the Auth0 biometrics authentication enabled
 * setting.
 */
package life.league.authentication.auth0;

import org.jetbrains.annotations.NotNull;

public final class Auth0AuthenticatorKt {
    @NotNull
    private static final String PREFERENCE_KEY_BIOMETRICS_AUTHENTICATION = "auth0_biometrics_authentication_enabled";
}
