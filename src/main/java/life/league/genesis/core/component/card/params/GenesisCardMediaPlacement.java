/*
 * Lists the two media placement values, Leading and Trailing; getEntries returns one list of both
 * that is built once, when the enum loads.
 */
package life.league.genesis.core.component.card.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GenesisCardMediaPlacement {
    Leading,
    Trailing;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisCardMediaPlacement> getEntries() {
        return $ENTRIES;
    }
}
