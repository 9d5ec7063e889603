/*
 * Zero-argument callback whose invoke calls emptyActionSecond, returning Unit.INSTANCE; the
 * settings preview remembers it in the second slot despite its letter.
 */
package life.league.zendedex.challenges.challenge.landing.settings;

import kotlin.jvm.functions.Function0;

public final class ChallengeSettingsPreview2LambdaC implements Function0 {
    public ChallengeSettingsPreview2LambdaC() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeSettingsBottomSheetScreenKt$2.emptyActionSecond();
    }

    public ChallengeSettingsPreview2LambdaC(int unused) {}
}
