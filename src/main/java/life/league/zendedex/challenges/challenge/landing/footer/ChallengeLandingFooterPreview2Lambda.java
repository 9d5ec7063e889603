/*
 * Zero-argument callback whose invoke forwards to the second footer preview holder's noOpAction
 * and returns its result; the int constructor ignores its argument.
 */
package life.league.zendedex.challenges.challenge.landing.footer;

import kotlin.jvm.functions.Function0;

public final class ChallengeLandingFooterPreview2Lambda implements Function0 {
    public ChallengeLandingFooterPreview2Lambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeLandingFooterScreenPreviewKt$2.noOpAction();
    }

    public ChallengeLandingFooterPreview2Lambda(int unused) {}
}
