/*
 * Enumerates the highlight kinds for challenges: team and challenge events, tokens earned, steps
 * walked, achievements, completed activities, and active or mindful minutes.
 */
package life.league.zendedex.challenges.challenge.usecase.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HighlightType {
    CREATED_TEAM,
    JOINED_TEAM,
    JOINED_CHALLENGE,
    EARNED_TOKENS,
    STEPS_WALKED,
    TEAM_EARNED_TOKENS,
    EARNED_ACHIEVEMENT,
    ACTIVITY_COMPLETED,
    ACTIVE_MINUTES,
    MINDFUL_MINUTES;

    /**
     * Built once from values(), so getEntries returns one shared read-only list in declaration
     * order, not a new array on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<HighlightType> getEntries() {
        return $ENTRIES;
    }
}
