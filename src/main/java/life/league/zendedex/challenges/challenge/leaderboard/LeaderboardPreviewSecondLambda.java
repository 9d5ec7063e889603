/*
 * Supplies ComposableSingletons$ChallengeLeaderboardScreenKt$3.noOpActionSecond as a no-argument
 * Kotlin Function0, returning whatever that method returns.
 */
package life.league.zendedex.challenges.challenge.leaderboard;

import kotlin.jvm.functions.Function0;

public final class LeaderboardPreviewSecondLambda implements Function0 {
    public LeaderboardPreviewSecondLambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeLeaderboardScreenKt$3.noOpActionSecond();
    }

    /**
     * The int argument is ignored.
     */
    public LeaderboardPreviewSecondLambda(int i) {}
}
