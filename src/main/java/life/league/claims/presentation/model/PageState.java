/*
 * Enumerates four page states: LOADING, FAILED, SUCCEEDED and UNINITIALIZED. getEntries returns
 * one EnumEntries list, built from values() when the enum initialises.
 */
package life.league.claims.presentation.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PageState {
    LOADING,
    FAILED,
    SUCCEEDED,
    UNINITIALIZED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PageState> getEntries() {
        return $ENTRIES;
    }
}
