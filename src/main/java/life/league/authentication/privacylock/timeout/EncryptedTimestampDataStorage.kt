/*
 * Stores the background timestamp as an encrypted long in its own shared-preferences file, under
 * one key that load and save share.
 */
package life.league.authentication.privacylock.timeout

import android.content.Context
import life.league.core.localdatasource.SharedPreferencesDataSource

internal class EncryptedTimestampDataStorage(
    context: Context,
    private val sharedPrefs: SharedPreferencesDataSource = SharedPreferencesDataSource(
        context = context,
        filename = "life.league.sdk.privacylock"
    )
) : TimestampDataStorage {
    /**
     * default() runs on every call; PrivacyLockTimeout passes its clock, so a missing timestamp
     * reads as now.
     */
    override fun load(default: () -> Long): Long {
        return sharedPrefs.getLong(
            "background_timestamp",
            default(),
            encrypted = true,
        )
    }

    override fun save(timestamp: Long) {
        sharedPrefs.putLong(
            "background_timestamp",
            timestamp,
            encrypted = true
        )
    }
}
