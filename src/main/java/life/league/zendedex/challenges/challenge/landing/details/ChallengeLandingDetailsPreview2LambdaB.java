/*
 * Zero-argument callback whose invoke forwards to the preview holder's static onSecondaryClick and
 * returns its result unchanged; the int constructor ignores its argument.
 */
package life.league.zendedex.challenges.challenge.landing.details;

import kotlin.jvm.functions.Function0;

public final class ChallengeLandingDetailsPreview2LambdaB implements Function0 {
    public ChallengeLandingDetailsPreview2LambdaB() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt$2.onSecondaryClick();
    }

    public ChallengeLandingDetailsPreview2LambdaB(int unused) {}
}
