/*
 * Defines the horizontal alignments START, CENTER and END.
 */
package life.league.genesis.core.component.commons;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * A horizontal alignment.
 */
public enum GenesisHorizontalAlignment {
    START,
    CENTER,
    END,
    ;

    /**
     * Built once at class initialization from values(), so it keeps declaration order and
     * getEntries returns this same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisHorizontalAlignment> getEntries() {
        return $ENTRIES;
    }
}
