/*
 * Gives createTabIndexState the Function0 shape, so each invoke returns that function's result
 * unchanged.
 */
package life.league.zendedex.challenges.challenge.landing;

import kotlin.jvm.functions.Function0;

public final class LandingScreenContentLambda implements Function0 {
    public LandingScreenContentLambda() {}

    public LandingScreenContentLambda(int i) {}

    @Override
    public final Object invoke() {
        return ChallengeLandingScreenKt.createTabIndexState();
    }
}
