/*
 * Zero-argument callback that forwards to PreviewThreeLambda.callSecond, which only returns Unit.
 */
package life.league.zendedex.challenges.challenge.team.landing.header;

import kotlin.jvm.functions.Function0;

public final class PreviewThreeSecondCallback implements Function0 {
    @Override
    public final Object invoke() {
        return PreviewThreeLambda.callSecond();
    }
}
