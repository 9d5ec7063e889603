/*
 * Enumerates three sort orders: MOST_RECENT, HIGH_TO_LOW and LOW_TO_HIGH. getEntries returns one
 * EnumEntries list, built from values() when the enum initialises.
 */
package life.league.claims.presentation.widgets;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SortBy {
    MOST_RECENT,
    HIGH_TO_LOW,
    LOW_TO_HIGH;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SortBy> getEntries() {
        return $ENTRIES;
    }
}
