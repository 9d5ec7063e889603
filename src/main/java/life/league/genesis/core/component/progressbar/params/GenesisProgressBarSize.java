/*
 * Lists the three progress-bar sizes from Large to Small; getEntries returns a single EnumEntries
 * list, built once from values() at class load.
 */
package life.league.genesis.core.component.progressbar.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GenesisProgressBarSize {
    Large,
    Medium,
    Small;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisProgressBarSize> getEntries() {
        return $ENTRIES;
    }
}
