/*
 * Zero-argument callback whose invoke calls emptyActionThird, returning Unit.INSTANCE; the
 * settings preview remembers it in the third slot, not the second.
 */
package life.league.zendedex.challenges.challenge.landing.settings;

import kotlin.jvm.functions.Function0;

public final class ChallengeSettingsPreview2LambdaB implements Function0 {
    public ChallengeSettingsPreview2LambdaB() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeSettingsBottomSheetScreenKt$2.emptyActionThird();
    }

    public ChallengeSettingsPreview2LambdaB(int unused) {}
}
