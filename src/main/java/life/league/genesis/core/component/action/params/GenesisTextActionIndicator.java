/*
 * Lists the four indicator options for a text action and exposes them through getEntries as a list
 * cached in declaration order: DISCLOSURE, NEW_WINDOW_INTERNAL, EXTERNAL_LINK, NONE.
 */
package life.league.genesis.core.component.action.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Defines the indicators for the text action
 */
public enum GenesisTextActionIndicator {
    DISCLOSURE,
    NEW_WINDOW_INTERNAL,
    EXTERNAL_LINK,
    NONE;

    @NotNull
    public static EnumEntries<GenesisTextActionIndicator> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
