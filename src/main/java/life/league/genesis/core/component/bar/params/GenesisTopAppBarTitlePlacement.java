/*
 * Four placement constants. getEntries returns a list built once from values(), in the order
 * CenterParent, CenterBetweenActions, StartBetweenActions, EndBetweenActions.
 */
package life.league.genesis.core.component.bar.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GenesisTopAppBarTitlePlacement {
    CenterParent,
    CenterBetweenActions,
    StartBetweenActions,
    EndBetweenActions;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisTopAppBarTitlePlacement> getEntries() {
        return $ENTRIES;
    }
}
