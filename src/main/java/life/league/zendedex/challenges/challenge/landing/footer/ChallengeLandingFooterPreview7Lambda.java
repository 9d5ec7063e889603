/*
 * Zero-argument callback whose invoke forwards to the seventh footer preview holder's noOpAction
 * and returns its result; the int constructor ignores its argument.
 */
package life.league.zendedex.challenges.challenge.landing.footer;

import kotlin.jvm.functions.Function0;

public final class ChallengeLandingFooterPreview7Lambda implements Function0 {
    public ChallengeLandingFooterPreview7Lambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeLandingFooterScreenPreviewKt$7.noOpAction();
    }

    public ChallengeLandingFooterPreview7Lambda(int unused) {}
}
