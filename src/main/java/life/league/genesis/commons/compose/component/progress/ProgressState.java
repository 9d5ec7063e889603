/*
 * Two-state enum with Start declared before Finish, plus a cached list of its constants.
 */
package life.league.genesis.commons.compose.component.progress;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

enum ProgressState {
    Start,
    Finish;

    @NotNull
    public static EnumEntries<ProgressState> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
