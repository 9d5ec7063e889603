/*
 * Names three leaderboard kinds; getEntries returns a Kotlin EnumEntries list built once at class
 * load from values(), so it keeps the declaration order INDIVIDUAL, GLOBAL, TEAM.
 */
package life.league.zendedex.challenges.challenge.leaderboard;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LeaderboardType {
    INDIVIDUAL,
    GLOBAL,
    TEAM;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LeaderboardType> getEntries() {
        return $ENTRIES;
    }
}
