/*
 * Lists the three width types Fill, Fixed and Percentage; getEntries hands back the same
 * EnumEntries list, created once from values() at load.
 */
package life.league.genesis.core.component.progressbar.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GenesisProgressBarWidthType {
    Fill,
    Fixed,
    Percentage;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisProgressBarWidthType> getEntries() {
        return $ENTRIES;
    }
}
