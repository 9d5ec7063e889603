/*
 * Turns one leaderboard entry into the key that ChallengeLeaderboardScreenKt.getLeaderboardEntryId
 * returns, packaged as a Kotlin Function1 for callers that take functions.
 */
package life.league.zendedex.challenges.challenge.leaderboard;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardEntryUiModel;

public final class LeaderboardEntryMapper implements Function1 {
    public LeaderboardEntryMapper() {}

    @Override
    public final Object invoke(Object p0) {
        return ChallengeLeaderboardScreenKt.getLeaderboardEntryId((LeaderboardEntryUiModel) p0);
    }

    /**
     * The int argument is ignored.
     */
    public LeaderboardEntryMapper(int i) {}
}
