/*
 * Two-state enum with Start declared before Finish, plus a cached list of its constants.
 */
package life.league.genesis.commons.compose.component.progress;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

enum CircularProgressState {
    Start,
    Finish;

    @NotNull
    public static EnumEntries<CircularProgressState> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
