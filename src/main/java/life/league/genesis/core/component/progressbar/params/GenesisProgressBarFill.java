/*
 * Lists the two fill variants of a progress bar; getEntries returns one EnumEntries list, built
 * once from values() when the enum loads.
 */
package life.league.genesis.core.component.progressbar.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GenesisProgressBarFill {
    Neutral,
    Brand;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisProgressBarFill> getEntries() {
        return $ENTRIES;
    }
}
