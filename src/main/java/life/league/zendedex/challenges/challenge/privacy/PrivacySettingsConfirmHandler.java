/*
 * Function0 that forwards each invoke to
 * ComposableSingletons$ChallengePrivacySettingsScreenKt$1.onConfirm and returns its result. The
 * int constructor ignores its argument.
 */
package life.league.zendedex.challenges.challenge.privacy;

import kotlin.jvm.functions.Function0;

public final class PrivacySettingsConfirmHandler implements Function0 {

    public PrivacySettingsConfirmHandler() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengePrivacySettingsScreenKt$1.onConfirm();
    }

    public PrivacySettingsConfirmHandler(int i) {
    }
}
