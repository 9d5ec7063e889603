/*
 * Zero-argument callback whose invoke forwards to the third footer preview holder's noOpAction and
 * returns its result; the int constructor ignores its argument.
 */
package life.league.zendedex.challenges.challenge.landing.footer;

import kotlin.jvm.functions.Function0;

public final class ChallengeLandingFooterPreview3Lambda implements Function0 {
    public ChallengeLandingFooterPreview3Lambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeLandingFooterScreenPreviewKt$3.noOpAction();
    }

    public ChallengeLandingFooterPreview3Lambda(int unused) {}
}
