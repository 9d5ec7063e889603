/*
 * The third callback of ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$3; invoke goes
 * through emptyActionFourth there and returns Unit.INSTANCE, and the int constructor ignores its
 * argument.
 */
package life.league.zendedex.challenges.challenge.team.settings;

import kotlin.jvm.functions.Function0;

public final class SettingsPreviewEleventhAction implements Function0 {

    public SettingsPreviewEleventhAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$3.emptyActionFourth();
    }

    public SettingsPreviewEleventhAction(int i) {
    }
}
