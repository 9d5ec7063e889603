/*
 * Maps a LeaderboardEntryUiModel to the key LeaderboardViewKt.entryKey produces, as a Function1;
 * any other argument type fails the cast with ClassCastException.
 */
package life.league.zendedex.challenges.challenge.leaderboard.components;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardEntryUiModel;

public final class LeaderboardEntryRowMapper implements Function1 {
    public LeaderboardEntryRowMapper() {}

    @Override
    public final Object invoke(Object p0) {
        return LeaderboardViewKt.entryKey((LeaderboardEntryUiModel) p0);
    }

    public LeaderboardEntryRowMapper(int i) {}
}
