/*
 * Defines the two selection modes, SINGLE_SELECT and MULTI_SELECT.
 */
package life.league.genesis.core.component.commons;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Single and multi selection.
 */
public enum GenesisSelectionMode {
    SINGLE_SELECT,
    MULTI_SELECT,
    ;

    /**
     * Created once from values(), so the list order matches declaration order and each getEntries
     * call gets the same instance.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisSelectionMode> getEntries() {
        return $ENTRIES;
    }
}
