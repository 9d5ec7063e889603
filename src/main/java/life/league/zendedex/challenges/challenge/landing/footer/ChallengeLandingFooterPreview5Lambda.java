/*
 * Zero-argument callback whose invoke forwards to the fifth footer preview holder's noOpAction and
 * returns its result; the int constructor ignores its argument.
 */
package life.league.zendedex.challenges.challenge.landing.footer;

import kotlin.jvm.functions.Function0;

public final class ChallengeLandingFooterPreview5Lambda implements Function0 {
    public ChallengeLandingFooterPreview5Lambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeLandingFooterScreenPreviewKt$5.noOpAction();
    }

    public ChallengeLandingFooterPreview5Lambda(int unused) {}
}
