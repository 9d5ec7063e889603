/*
 * Defines the vertical alignments TOP, CENTER and BOTTOM.
 */
package life.league.genesis.core.component.commons;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * A vertical alignment.
 */
public enum GenesisVerticalAlignment {
    TOP,
    CENTER,
    BOTTOM,
    ;

    /**
     * Built once from values() at class initialization, and returned unchanged by every getEntries
     * call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisVerticalAlignment> getEntries() {
        return $ENTRIES;
    }
}
