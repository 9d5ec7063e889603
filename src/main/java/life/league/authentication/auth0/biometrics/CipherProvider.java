package life.league.authentication.auth0.biometrics;

import javax.crypto.Cipher;

import org.jetbrains.annotations.NotNull;

/**
 * Provider of {@link Cipher} used to manage biometric operations.
 */
public interface CipherProvider {

    /**
     * Ensures that {@link Cipher} is still valid and usable and initializes it if needed.
     *
     * @param cipher to initialize.
     */
    public void ensureCipher(@NotNull Cipher cipher);

    /**
     * Invalidates current {@link Cipher}, it will be reinitialized by next use.
     */
    public void reset();

    /**
     * Return current {@link Cipher} instance.
     */
    @NotNull
    Object getCipher_d1pmJ48();
}
