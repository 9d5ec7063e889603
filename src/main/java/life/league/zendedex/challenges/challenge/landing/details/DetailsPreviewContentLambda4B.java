/*
 * A no-argument callback whose invoke forwards to onSecondaryClick on
 * ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt$4 and returns that call's result as
 * it is.
 */
package life.league.zendedex.challenges.challenge.landing.details;

import kotlin.jvm.functions.Function0;

public final class DetailsPreviewContentLambda4B implements Function0 {
    public DetailsPreviewContentLambda4B() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt$4.onSecondaryClick();
    }

    /**
     * Ignores its int argument.
     */
    public DetailsPreviewContentLambda4B(int i) {
    }
}
