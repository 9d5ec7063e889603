/*
 * Zero-argument callback whose invoke forwards to the second header preview holder's emptyCallback
 * and returns its result; the int constructor ignores its argument.
 */
package life.league.zendedex.challenges.challenge.landing.header;

import kotlin.jvm.functions.Function0;

public final class ChallengeLandingHeaderPreview2Lambda implements Function0 {
    public ChallengeLandingHeaderPreview2Lambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeLandingHeaderScreenPreviewKt$2.emptyCallback();
    }

    public ChallengeLandingHeaderPreview2Lambda(int unused) {}
}
