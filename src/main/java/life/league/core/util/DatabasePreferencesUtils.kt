/*
 * Stores the database passphrase in shared preferences. The first request creates a random
 * 30-character alphanumeric passphrase, and later calls return the stored one.
 */
package life.league.core.util

import android.content.Context
import life.league.core.localdatasource.SharedPreferencesDataSource
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

/**
 *  Utilities for DB passphrase
 */
class DatabasePreferencesUtils(filename: String, context: Context) {

    private val sharedPrefs = SharedPreferencesDataSource(context, filename)

    private fun getRandomString(length: Int): String {
        // The pool holds 62 characters.
        val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        val random = SecureRandom().asKotlinRandom()
        return (1..length)
            .map { allowedChars.random(random) }
            .joinToString("")
    }

    private fun setPassphrase(passphrase: String) {
        sharedPrefs.putString("passphrase", passphrase, false, true)
    }

    fun getPassphrase(): String {
        // Reads with the same key and flags that setPassphrase writes with. This lets a generated
        // value be found on later calls.
        val passphrase = sharedPrefs.getString("passphrase", null, false, true)
            ?: getRandomString(30).also { setPassphrase(it) }
        return passphrase
    }
}
