/*
 * Opens Android encrypted SharedPreferences files, encrypting keys with AES256-SIV and values with
 * AES256-GCM under one KeyStore master key at the default alias. Callers use
 * createEncryptedSharedPreferences. It adds a suffix to the name and, under a process-wide lock,
 * opens the file once. On a security failure it logs, removes the master key if the KeyStore
 * failed, deletes the file and tries again once.
 */
package life.league.security

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.KeyStoreException

/**
 * Create EncryptedSharedPreferences with a given name.
 *
 * When a preferences file cannot be opened, the file is deleted and created again;
 * on a KeyStore failure the master key is removed first.
 */
class EncryptedSharedPreferencesFactory(
        context: Context,
        private val logDelegate: (tag: String, message: String, exception: Exception) -> Unit = { _,_,_ -> },
) {
    // The application context is used so that a passed Activity is not kept alive by this factory.
    private val applicationContext = context.applicationContext

    private fun createEncryptedSharedPreferencesInternal(name: String): SharedPreferences {
        return EncryptedSharedPreferences.create(
            applicationContext,
            name,
            getOrCreateKey(applicationContext),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    // The default alias is used, so every file made here shares one master key.
    private fun getOrCreateKey(context: Context): MasterKey {
        val keyGenParameterSpec = MasterKey
            .Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        return keyGenParameterSpec
    }

    private fun resetMasterKey() {
        try {
            val keyStore = KeyStore.getInstance(KEY_STORE_ANDROID)
            // An AndroidKeyStore must be loaded, with null, before entries can be deleted; only
            // KeyStoreException is caught here.
            keyStore.load(null)
            keyStore.deleteEntry(MasterKey.DEFAULT_MASTER_KEY_ALIAS)
        } catch (e: KeyStoreException) {
            logDelegate(TAG, "Failed to delete master key: " + MasterKey.DEFAULT_MASTER_KEY_ALIAS, e)
        }
    }

    // For example, "session" becomes "session_secure".
    private fun toPrefsFileName(name: String) = name + filenameSuffix

    /**
     * Create EncryptedSharedPreferences with a given name.
     */
    fun createEncryptedSharedPreferences(filename: String): SharedPreferences {
        // The lock is in the companion, so creation is serialised across all factory instances.
        return synchronized(sLock) {
            val prefsFileName = toPrefsFileName(filename)
            try {
                createEncryptedSharedPreferencesInternal(prefsFileName)
            } catch (e: GeneralSecurityException) {

                logDelegate(TAG, "Failed to create preferences file: $prefsFileName, attempting to recreate file", e)

                // Remove the master key so that a new one is created with the file.
                if (e is KeyStoreException) {
                    resetMasterKey()
                }

                // Deleting discards every value stored under this name, so the retry starts from
                // an empty file.
                applicationContext.deleteSharedPreferences(prefsFileName)

                // A second failure is not caught and propagates to the caller.
                createEncryptedSharedPreferencesInternal(prefsFileName)
            }
        }
    }

    companion object {
        private const val KEY_STORE_ANDROID = "AndroidKeyStore"
        /**
         * Guards creation of preference files.
         */
        private val sLock = Any()
        private const val TAG = "EncryptedSharedPreferencesFactory"

        const val filenameSuffix = "_secure"
    }
}
