/*
 * Declares the keystore provider name and the key alias string for the biometrics invalidation
 * key.
 */
package life.league.authentication.auth0.biometrics;

import org.jetbrains.annotations.NotNull;

public final class BiometricCipherProviderKt {
    /**
     * "AndroidKeyStore" is the platform's standard provider name for the Android key store.
     */
    @NotNull
    private static final String KEYSTORE_PROVIDER = "AndroidKeyStore";
    @NotNull
    private static final String KEY_ALIAS = "life.league.authentication.auth0.biometrics.invalidation.key";
}
