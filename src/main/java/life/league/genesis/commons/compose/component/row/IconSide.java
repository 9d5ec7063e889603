/*
 * One-constant enum, END, carrying the side string "right", which getSide exposes and getEntries
 * lists.
 */
package life.league.genesis.commons.compose.component.row;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

enum IconSide {
    /**
     * Align the icon at the end side of the [ActionRow].
     */
    END("right");

    @NotNull
    private final String side;

    @NotNull
    public static EnumEntries<IconSide> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Each constant supplies its side string here, and the final field keeps it fixed afterwards.
     */
    IconSide(String side) {
        this.side = side;
    }

    @NotNull
    public final String getSide() {
        return this.side;
    }
}
