/*
 * Zero-argument callback that forwards to PreviewOneLambda.callFirst, which only returns Unit.
 */
package life.league.zendedex.challenges.challenge.team.landing.header;

import kotlin.jvm.functions.Function0;

public final class PreviewOneFirstCallback implements Function0 {
    @Override
    public final Object invoke() {
        return PreviewOneLambda.callFirst();
    }
}
