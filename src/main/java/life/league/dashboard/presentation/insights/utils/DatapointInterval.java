/*
 * Lists five recency buckets in declaration order, from TODAY through OLDER plus
 * NO_DATA_AVAILABLE, and exposes them as a Kotlin EnumEntries list.
 */
package life.league.dashboard.presentation.insights.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DatapointInterval {
    TODAY, PAST_7_DAYS, PAST_30_DAYS, OLDER,

    NO_DATA_AVAILABLE;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DatapointInterval> getEntries() {
        return $ENTRIES;
    }
}
