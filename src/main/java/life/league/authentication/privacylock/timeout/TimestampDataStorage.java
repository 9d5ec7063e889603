package life.league.authentication.privacylock.timeout;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Stores one background timestamp; load uses the caller's default function whenever nothing has
 * been saved.
 */
public interface TimestampDataStorage {

    /**
     * Saves a background timestamp value.
     *
     * @param timestamp The timestamp value
     */
    public void save(final long timestamp);

    /**
     * Loads the background timestamp value.
     *
     * @param defaultValue Function that returns the default timestamp if none is saved
     * @return The saved timestamp or the default value if none exists
     */
    public long load(@NotNull final Function0<Long> defaultValue);

}
