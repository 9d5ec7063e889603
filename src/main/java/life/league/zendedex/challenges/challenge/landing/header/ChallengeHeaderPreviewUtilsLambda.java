/*
 * Zero-argument callback whose invoke forwards to ChallengeHeaderPreviewUtilsKt.unitAction and
 * returns its result; the int constructor ignores its argument.
 */
package life.league.zendedex.challenges.challenge.landing.header;

import kotlin.jvm.functions.Function0;

public final class ChallengeHeaderPreviewUtilsLambda implements Function0 {
    public ChallengeHeaderPreviewUtilsLambda() {}

    @Override
    public final Object invoke() {
        return ChallengeHeaderPreviewUtilsKt.unitAction();
    }

    public ChallengeHeaderPreviewUtilsLambda(int unused) {}
}
