/*
 * Supplies ComposableSingletons$ChallengeLeaderboardScreenKt$3.noOpActionFirst as a no-argument
 * Kotlin Function0, returning whatever that method returns.
 */
package life.league.zendedex.challenges.challenge.leaderboard;

import kotlin.jvm.functions.Function0;

public final class LeaderboardPreviewFirstLambda implements Function0 {
    public LeaderboardPreviewFirstLambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeLeaderboardScreenKt$3.noOpActionFirst();
    }

    /**
     * The int argument is ignored.
     */
    public LeaderboardPreviewFirstLambda(int i) {}
}
