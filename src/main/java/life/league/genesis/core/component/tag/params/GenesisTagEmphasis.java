/*
 * Two emphasis levels for a tag; getEntries returns the same static EnumEntries instance on each
 * call, built once from values() in declaration order.
 */
package life.league.genesis.core.component.tag.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum representing the emphasis level of a tag.
 */
public enum GenesisTagEmphasis {
    Bold,
    Subdued;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisTagEmphasis> getEntries() {
        return $ENTRIES;
    }
}
