/*
 * Turns a static call on a tab into a Function1: invoke casts its argument to LandingPagerTab and
 * returns that call's result.
 */
package life.league.zendedex.challenges.challenge.landing;

import kotlin.jvm.functions.Function1;

public final class LandingPagerTabTitleLambda implements Function1 {
    public LandingPagerTabTitleLambda() {}

    public LandingPagerTabTitleLambda(int i) {}

    @Override
    public final Object invoke(Object tab) {
        return ComposableSingletons$ChallengeLandingScreenKt$2.a((LandingPagerTab) tab);
    }
}
