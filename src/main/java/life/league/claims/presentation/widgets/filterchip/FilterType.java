/*
 * Five filter kinds in a fixed declaration order, from DATE at ordinal 0 to CLEAR_ALL at ordinal
 * 4.
 */
package life.league.claims.presentation.widgets.filterchip;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FilterType {
    DATE,
    SERVICE_TYPE,
    STATUS,
    MEMBER_NAME,
    CLEAR_ALL;

    /**
     * Built once from values(), so getEntries returns this same list on every call.
     */
    private static final EnumEntries<FilterType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FilterType> getEntries() {
        return $ENTRIES;
    }
}
