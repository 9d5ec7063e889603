/*
 * A no-argument callback whose invoke forwards to onPrimaryClick on
 * ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt$7 and returns that result as it is.
 */
package life.league.zendedex.challenges.challenge.landing.details;

import kotlin.jvm.functions.Function0;

public final class DetailsPreviewContentLambda7A implements Function0 {
    public DetailsPreviewContentLambda7A() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt$7.onPrimaryClick();
    }

    /**
     * Ignores its int argument.
     */
    public DetailsPreviewContentLambda7A(int i) {
    }
}
