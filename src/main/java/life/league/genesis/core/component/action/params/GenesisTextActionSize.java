/*
 * Enumerates the two text action sizes. getEntries returns a list built once from values(), so
 * LARGE is at index 0 and MEDIUM is at index 1.
 */
package life.league.genesis.core.component.action.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Defines the size variants for the text action
 */
public enum GenesisTextActionSize {
    LARGE,
    MEDIUM;

    @NotNull
    public static EnumEntries<GenesisTextActionSize> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
