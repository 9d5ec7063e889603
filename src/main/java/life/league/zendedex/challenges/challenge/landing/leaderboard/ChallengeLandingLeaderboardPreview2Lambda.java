/*
 * Zero-argument callback whose invoke forwards to the leaderboard holder's static ignoreClick and
 * returns its result unchanged; the int constructor ignores its argument.
 */
package life.league.zendedex.challenges.challenge.landing.leaderboard;

import kotlin.jvm.functions.Function0;

public final class ChallengeLandingLeaderboardPreview2Lambda implements Function0 {
    public ChallengeLandingLeaderboardPreview2Lambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeLandingLeaderboardScreenKt$2.ignoreClick();
    }

    public ChallengeLandingLeaderboardPreview2Lambda(int unused) {}
}
