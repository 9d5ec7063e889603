package life.league.genesis.core.component.tag.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum representing the size of a tag.
 * - Small: A smaller variant of the tag.
 * - Medium: The medium variant of the tag.
 */
public enum GenesisTagSize {
    Small,
    Medium;

    /**
     * Built once from values(), so getEntries always returns the same list, in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisTagSize> getEntries() {
        return $ENTRIES;
    }
}
