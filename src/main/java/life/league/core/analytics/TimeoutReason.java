/*
 * Lists who started a session timeout, each with a display description.
 */
package life.league.core.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TimeoutReason {
    CLIENT("Client initiated"),
    SERVER("Server initiated");

    @NotNull
    private final String description;

    /**
     * Built once from values(), which copies the array on each call; getEntries hands back this
     * one list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    TimeoutReason(String description) {
        this.description = description;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    @NotNull
    public static EnumEntries<TimeoutReason> getEntries() {
        return $ENTRIES;
    }
}
