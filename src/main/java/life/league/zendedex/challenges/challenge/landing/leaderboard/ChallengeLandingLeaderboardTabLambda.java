/*
 * One-argument callback that casts its argument to LeaderboardTab and passes it to the leaderboard
 * holder's ignoreTabSelection; an argument of another type throws ClassCastException before the
 * call.
 */
package life.league.zendedex.challenges.challenge.landing.leaderboard;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.challenges.components.LeaderboardTab;

public final class ChallengeLandingLeaderboardTabLambda implements Function1 {
    public ChallengeLandingLeaderboardTabLambda() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$ChallengeLandingLeaderboardScreenKt$2.ignoreTabSelection((LeaderboardTab) obj);
    }

    public ChallengeLandingLeaderboardTabLambda(int unused) {}
}
