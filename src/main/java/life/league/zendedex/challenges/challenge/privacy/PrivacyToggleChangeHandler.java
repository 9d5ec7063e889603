/*
 * Function1 that casts its argument to Boolean and forwards it to onPrivacyToggleChange.
 * Non-Boolean input throws ClassCastException, while a null passes the cast unchanged.
 */
package life.league.zendedex.challenges.challenge.privacy;

import kotlin.jvm.functions.Function1;

public final class PrivacyToggleChangeHandler implements Function1 {

    public PrivacyToggleChangeHandler() {
    }

    @Override
    public final Object invoke(Object checked) {
        return ComposableSingletons$ChallengePrivacySettingsScreenKt$1.onPrivacyToggleChange((Boolean) checked);
    }

    public PrivacyToggleChangeHandler(int i) {
    }
}
