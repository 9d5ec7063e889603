/*
 * Lists the two value-indicator positions, Top and Bottom; getEntries returns the same EnumEntries
 * list on each call, built once from values() at load.
 */
package life.league.genesis.core.component.progressbar.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GenesisProgressValueIndicatorPosition {
    Top,
    Bottom;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisProgressValueIndicatorPosition> getEntries() {
        return $ENTRIES;
    }
}
