/*
 * Three constants, Default, Cancel and Hidden, that getEntries returns in declaration order.
 */
package life.league.genesis.core.component.bar.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GenesisTopAppBarLeftActionType {
    Default,
    Cancel,
    Hidden;

    /**
     * Built once, when the class loads, from values().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisTopAppBarLeftActionType> getEntries() {
        return $ENTRIES;
    }
}
