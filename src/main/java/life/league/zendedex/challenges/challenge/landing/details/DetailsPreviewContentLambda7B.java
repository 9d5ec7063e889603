/*
 * A no-argument callback whose invoke forwards to onSecondaryClick on
 * ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt$7 and returns that call's result as
 * it is.
 */
package life.league.zendedex.challenges.challenge.landing.details;

import kotlin.jvm.functions.Function0;

public final class DetailsPreviewContentLambda7B implements Function0 {
    public DetailsPreviewContentLambda7B() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt$7.onSecondaryClick();
    }

    /**
     * Ignores its int argument.
     */
    public DetailsPreviewContentLambda7B(int i) {
    }
}
