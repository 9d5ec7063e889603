/*
 * A no-argument callback whose invoke forwards to onPrimaryClick on
 * ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt$5 and returns that result as it is.
 */
package life.league.zendedex.challenges.challenge.landing.details;

import kotlin.jvm.functions.Function0;

public final class DetailsPreviewContentLambda5A implements Function0 {
    public DetailsPreviewContentLambda5A() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt$5.onPrimaryClick();
    }

    /**
     * Ignores its int argument.
     */
    public DetailsPreviewContentLambda5A(int i) {
    }
}
