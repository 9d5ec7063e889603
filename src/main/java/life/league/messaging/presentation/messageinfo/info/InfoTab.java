/*
 * Lists the two info-screen tabs, each holding an integer that matches its declaration order
 * (MEMBERS is 0, DOCUMENTS is 1). getEntries returns the cached list of both constants.
 */
package life.league.messaging.presentation.messageinfo.info;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum InfoTab {
    MEMBERS(0),
    DOCUMENTS(1);

    private static final EnumEntries<InfoTab> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    private InfoTab(int i) {
        this.value = i;
    }

    @NotNull
    public static EnumEntries<InfoTab> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
