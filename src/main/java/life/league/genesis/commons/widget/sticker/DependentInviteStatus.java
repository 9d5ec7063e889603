/*
 * Three invite states for a dependent: SEND, JOINED and EXPIRED.
 */
package life.league.genesis.commons.widget.sticker;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DependentInviteStatus {
    SEND,
    JOINED,
    EXPIRED;

    /**
     * Built once from values(), so getEntries returns the same list, in declaration order, on
     * every call.
     */
    private static final EnumEntries<DependentInviteStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DependentInviteStatus> getEntries() {
        return $ENTRIES;
    }
}
