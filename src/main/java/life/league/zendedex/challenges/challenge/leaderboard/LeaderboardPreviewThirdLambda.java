/*
 * Supplies ComposableSingletons$ChallengeLeaderboardScreenKt$3.noOpActionThird as a no-argument
 * Kotlin Function0, returning whatever that method returns.
 */
package life.league.zendedex.challenges.challenge.leaderboard;

import kotlin.jvm.functions.Function0;

public final class LeaderboardPreviewThirdLambda implements Function0 {
    public LeaderboardPreviewThirdLambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeLeaderboardScreenKt$3.noOpActionThird();
    }

    /**
     * The int argument is ignored.
     */
    public LeaderboardPreviewThirdLambda(int i) {}
}
