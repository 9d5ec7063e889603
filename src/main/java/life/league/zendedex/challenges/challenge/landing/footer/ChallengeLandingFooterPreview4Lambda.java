/*
 * Zero-argument callback whose invoke forwards to the fourth footer preview holder's noOpAction
 * and returns its result; the int constructor ignores its argument.
 */
package life.league.zendedex.challenges.challenge.landing.footer;

import kotlin.jvm.functions.Function0;

public final class ChallengeLandingFooterPreview4Lambda implements Function0 {
    public ChallengeLandingFooterPreview4Lambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeLandingFooterScreenPreviewKt$4.noOpAction();
    }

    public ChallengeLandingFooterPreview4Lambda(int unused) {}
}
