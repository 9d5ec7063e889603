/*
 * Gives a no-argument static call the Function0 shape; each invoke returns that call's result
 * without change.
 */
package life.league.zendedex.challenges.challenge.landing;

import kotlin.jvm.functions.Function0;

public final class LandingScreenPlaceholderLambda implements Function0 {
    public LandingScreenPlaceholderLambda() {}

    public LandingScreenPlaceholderLambda(int i) {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeLandingScreenKt$2.b();
    }
}
