/*
 * Holds one private constant: the preference key string for the background timestamp.
 */
package life.league.authentication.privacylock.timeout;

import org.jetbrains.annotations.NotNull;

public final class TimestampDataStorageKt {
    @NotNull
    private static final String PREFERENCE_KEY_BACKGROUND_TIMESTAMP = "background_timestamp";
}
