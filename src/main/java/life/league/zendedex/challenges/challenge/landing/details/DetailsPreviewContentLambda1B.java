/*
 * A no-argument callback whose invoke forwards to onSecondaryClick on
 * ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt$1 and returns that call's result as
 * it is.
 */
package life.league.zendedex.challenges.challenge.landing.details;

import kotlin.jvm.functions.Function0;

public final class DetailsPreviewContentLambda1B implements Function0 {
    public DetailsPreviewContentLambda1B() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt$1.onSecondaryClick();
    }

    /**
     * Ignores its int argument.
     */
    public DetailsPreviewContentLambda1B(int i) {
    }
}
