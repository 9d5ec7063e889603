/*
 * A no-argument callback whose invoke forwards to onSecondaryClick on
 * ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt$9 and returns that call's result as
 * it is.
 */
package life.league.zendedex.challenges.challenge.landing.details;

import kotlin.jvm.functions.Function0;

public final class DetailsPreviewContentLambda9B implements Function0 {
    public DetailsPreviewContentLambda9B() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt$9.onSecondaryClick();
    }

    /**
     * Ignores its int argument.
     */
    public DetailsPreviewContentLambda9B(int i) {
    }
}
