/*
 * A no-argument callback whose invoke forwards to onSecondaryClick on
 * ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt$8 and returns that call's result as
 * it is.
 */
package life.league.zendedex.challenges.challenge.landing.details;

import kotlin.jvm.functions.Function0;

public final class DetailsPreviewContentLambda8B implements Function0 {
    public DetailsPreviewContentLambda8B() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt$8.onSecondaryClick();
    }

    /**
     * Ignores its int argument.
     */
    public DetailsPreviewContentLambda8B(int i) {
    }
}
