/*
 * Five stages of a configuration fetch, with no data attached. getEntries returns them in
 * declaration order, from NOT_STARTED through FAILED.
 */
package life.league.server;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ConfigFetchState {
    NOT_STARTED, FETCHING, LOADED_LIVE, LOADED_STALE, FAILED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ConfigFetchState> getEntries() {
        return $ENTRIES;
    }
}
