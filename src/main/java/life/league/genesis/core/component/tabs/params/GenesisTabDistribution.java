/*
 * Two constants for how tabs are distributed; getEntries returns one EnumEntries built once from
 * values() when the class loads.
 */
package life.league.genesis.core.component.tabs.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GenesisTabDistribution {
    DistributeEvenly,
    WrapContent;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisTabDistribution> getEntries() {
        return $ENTRIES;
    }
}
