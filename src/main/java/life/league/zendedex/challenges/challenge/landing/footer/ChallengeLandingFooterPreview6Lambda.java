/*
 * Zero-argument callback whose invoke forwards to the sixth footer preview holder's noOpAction and
 * returns its result; the int constructor ignores its argument.
 */
package life.league.zendedex.challenges.challenge.landing.footer;

import kotlin.jvm.functions.Function0;

public final class ChallengeLandingFooterPreview6Lambda implements Function0 {
    public ChallengeLandingFooterPreview6Lambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeLandingFooterScreenPreviewKt$6.noOpAction();
    }

    public ChallengeLandingFooterPreview6Lambda(int unused) {}
}
