/*
 * Gives a no-argument static call the Function0 shape; each invoke returns that call's result
 * unchanged.
 */
package life.league.zendedex.challenges.challenge.landing;

import kotlin.jvm.functions.Function0;

public final class LandingScreenBottomBarLambda implements Function0 {
    public LandingScreenBottomBarLambda() {}

    public LandingScreenBottomBarLambda(int i) {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeLandingScreenKt$7.a();
    }
}
