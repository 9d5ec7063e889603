/*
 * A package-private two-state enum, Start then Finish, usable only inside this component package.
 * getEntries returns the cached list in that order.
 */
package life.league.zendedex.activities.legacy.ui.component;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

enum ProgressState {
    Start,
    Finish;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ProgressState> getEntries() {
        return $ENTRIES;
    }
}
