/*
 * Two sort keys, TYPE and NAME; getEntries returns an entries list created once at class
 * initialization.
 */
package life.league.core.model.user;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SortType {
    TYPE,
    NAME;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SortType> getEntries() {
        return $ENTRIES;
    }
}
