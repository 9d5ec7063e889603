/*
 * Nine tag categories; getEntries hands back one EnumEntries list created from values() at class
 * load, so every call returns the same object in declaration order.
 */
package life.league.genesis.core.component.tag.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum representing the category of a tag.
 */
public enum GenesisTagCategory {
    One,
    Two,
    Three,
    Four,
    Neutral,
    Success,
    Critical,
    Warning,
    Highlight;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisTagCategory> getEntries() {
        return $ENTRIES;
    }
}
