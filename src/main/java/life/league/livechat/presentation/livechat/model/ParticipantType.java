/*
 * Tells whether a chat participant is an agent or the user.
 */
package life.league.livechat.presentation.livechat.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ParticipantType {
    AGENT,
    USER;

    /**
     * Built once from values(), so getEntries returns the same list each time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ParticipantType> getEntries() {
        return $ENTRIES;
    }
}
