/*
 * Supplies a cached AES/GCM cipher in encrypt mode. Its key lives in the Android keystore,
 * requires user authentication and is invalidated when a new biometric is enrolled. Reading cipher
 * creates and initializes the cipher on first use. reset drops both the cached cipher and the key,
 * so the next read generates a fresh key.
 */
package life.league.authentication.auth0.biometrics

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

private const val KEYSTORE_PROVIDER = "AndroidKeyStore"
private const val KEY_ALIAS = "life.league.authentication.auth0.biometrics.invalidation.key"

/**
 * A cipher over an AES key in the Android keystore that a new biometric enrollment invalidates.
 */
class BiometricCipherProvider : CipherProvider {

    /**
     * Set only after init succeeds, so a failed init is retried on the next read.
     */
    private var current: Cipher? = null

    /**
     * Any failure is returned as a failed Result instead of thrown; an invalidated key surfaces
     * here when Cipher.init throws.
     */
    override val cipher: Result<Cipher>
        get() = runCatching {
            current ?: Cipher.getInstance(TRANSFORMATION).also {
                ensureCipher(it)
                current = it
            }
        }

    override fun ensureCipher(cipher: Cipher) {
        cipher.init(Cipher.ENCRYPT_MODE, secretKey())
    }

    override fun reset() {
        current = null
        // Deletion errors are ignored; a missing entry just means secretKey generates a new key
        // later.
        runCatching { loadKeyStore().deleteEntry(KEY_ALIAS) }
    }

    /**
     * A null lookup means no key exists yet, so a new one is generated under the same alias.
     */
    private fun secretKey(): SecretKey =
        loadKeyStore().getKey(KEY_ALIAS, null) as SecretKey? ?: KeyGenerator
            .getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE_PROVIDER)
            .apply {
                init(
                    KeyGenParameterSpec.Builder(
                        KEY_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setUserAuthenticationRequired(true)
                        .setInvalidatedByBiometricEnrollment(true)
                        .build()
                )
            }
            .generateKey()

    companion object {
        private const val TRANSFORMATION = "AES/GCM/NoPadding"

        // AndroidKeyStore must be loaded with a null parameter before entries can be read.
        @JvmStatic
        fun loadKeyStore(): KeyStore = KeyStore.getInstance(KEYSTORE_PROVIDER).apply { load(null) }
    }
}
