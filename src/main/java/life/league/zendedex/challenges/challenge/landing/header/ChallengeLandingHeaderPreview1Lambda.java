/*
 * Zero-argument callback whose invoke forwards to the first header preview holder's emptyCallback
 * and returns its result; the int constructor ignores its argument.
 */
package life.league.zendedex.challenges.challenge.landing.header;

import kotlin.jvm.functions.Function0;

public final class ChallengeLandingHeaderPreview1Lambda implements Function0 {
    public ChallengeLandingHeaderPreview1Lambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeLandingHeaderScreenPreviewKt$1.emptyCallback();
    }

    public ChallengeLandingHeaderPreview1Lambda(int unused) {}
}
