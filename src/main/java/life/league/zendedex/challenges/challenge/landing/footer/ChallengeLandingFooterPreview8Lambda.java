/*
 * Zero-argument callback whose invoke forwards to the eighth footer preview holder's noOpAction
 * and returns its result; the int constructor ignores its argument.
 */
package life.league.zendedex.challenges.challenge.landing.footer;

import kotlin.jvm.functions.Function0;

public final class ChallengeLandingFooterPreview8Lambda implements Function0 {
    public ChallengeLandingFooterPreview8Lambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeLandingFooterScreenPreviewKt$8.noOpAction();
    }

    public ChallengeLandingFooterPreview8Lambda(int unused) {}
}
