/*
 * Zero-argument callback whose invoke forwards to the first footer preview holder's noOpAction and
 * returns its result; the int constructor ignores its argument.
 */
package life.league.zendedex.challenges.challenge.landing.footer;

import kotlin.jvm.functions.Function0;

public final class ChallengeLandingFooterPreview1Lambda implements Function0 {
    public ChallengeLandingFooterPreview1Lambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeLandingFooterScreenPreviewKt$1.noOpAction();
    }

    public ChallengeLandingFooterPreview1Lambda(int unused) {}
}
