/*
 * Defines three image positions, TOP, START and END.
 */
package life.league.genesis.core.component.commons;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Position of the image.
 */
public enum GenesisImagePosition {
    TOP,
    START,
    END,
    ;

    /**
     * Filled once from values() in declaration order, and shared by every getEntries call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisImagePosition> getEntries() {
        return $ENTRIES;
    }
}
