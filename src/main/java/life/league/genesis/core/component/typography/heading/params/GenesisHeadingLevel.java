/*
 * Six heading levels, ONE through SIX, with ordinals running from 0 for ONE to 5 for SIX.
 */
package life.league.genesis.core.component.typography.heading.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GenesisHeadingLevel {
    ONE, TWO, THREE, FOUR, FIVE, SIX;

    /**
     * Built once from values(), so getEntries returns one shared list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisHeadingLevel> getEntries() {
        return $ENTRIES;
    }
}
