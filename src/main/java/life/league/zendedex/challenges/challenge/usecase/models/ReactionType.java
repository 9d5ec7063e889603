/*
 * Lists the reaction kinds; there is only LIKE, which carries the lowercase text that getText
 * returns.
 */
package life.league.zendedex.challenges.challenge.usecase.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReactionType {
    LIKE("like");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String text;

    private ReactionType(String text) {
        this.text = text;
    }

    @NotNull
    public static EnumEntries<ReactionType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }
}
