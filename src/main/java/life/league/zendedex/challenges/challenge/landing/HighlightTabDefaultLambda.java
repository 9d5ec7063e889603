/*
 * Gives a no-argument static call the Kotlin Function0 shape, so each invoke returns that call's
 * result unchanged.
 */
package life.league.zendedex.challenges.challenge.landing;

import kotlin.jvm.functions.Function0;

public final class HighlightTabDefaultLambda implements Function0 {
    public HighlightTabDefaultLambda() {}

    public HighlightTabDefaultLambda(int i) {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeHighlightTabContentKt$7.d();
    }
}
