package life.league.authentication.auth0.biometrics

import javax.crypto.Cipher

/**
 * Provider of [Cipher] used to manage biometric operations.
 */
interface CipherProvider {

    /**
     * Ensures that [Cipher] is still valid and usable and initializes it if needed.
     *
     * @param cipher to initialize.
     */
    fun ensureCipher(cipher: Cipher)

    /**
     * Invalidates current [Cipher], it will be reinitialized by next use.
     */
    fun reset()

    /**
     * Return current [Cipher] instance.
     */
    val cipher: Result<Cipher>
}
