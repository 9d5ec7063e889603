/*
 * Lists four label positions, top or bottom and leading or centre; getEntries returns one
 * EnumEntries list in declaration order, built once from values().
 */
package life.league.genesis.core.component.progressbar.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GenesisProgressLabelPosition {
    TopLeading,
    TopCenter,
    BottomLeading,
    BottomCenter;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisProgressLabelPosition> getEntries() {
        return $ENTRIES;
    }
}
