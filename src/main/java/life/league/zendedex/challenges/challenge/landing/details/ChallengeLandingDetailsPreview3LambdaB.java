/*
 * Zero-argument callback whose invoke forwards to the third preview holder's static
 * onSecondaryClick and returns its result unchanged; the int constructor ignores its argument.
 */
package life.league.zendedex.challenges.challenge.landing.details;

import kotlin.jvm.functions.Function0;

public final class ChallengeLandingDetailsPreview3LambdaB implements Function0 {
    public ChallengeLandingDetailsPreview3LambdaB() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt$3.onSecondaryClick();
    }

    public ChallengeLandingDetailsPreview3LambdaB(int unused) {}
}
