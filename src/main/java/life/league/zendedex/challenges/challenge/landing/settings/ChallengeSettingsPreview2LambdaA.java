/*
 * Zero-argument callback whose invoke calls emptyActionFirst, which returns Unit.INSTANCE and does
 * nothing else; the settings preview remembers it as the first action.
 */
package life.league.zendedex.challenges.challenge.landing.settings;

import kotlin.jvm.functions.Function0;

public final class ChallengeSettingsPreview2LambdaA implements Function0 {
    public ChallengeSettingsPreview2LambdaA() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeSettingsBottomSheetScreenKt$2.emptyActionFirst();
    }

    public ChallengeSettingsPreview2LambdaA(int unused) {}
}
