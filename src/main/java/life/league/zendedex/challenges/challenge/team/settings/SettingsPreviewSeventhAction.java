/*
 * The third callback of ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$2; invoke goes
 * through emptyActionThird there and returns Unit.INSTANCE, and the int constructor ignores its
 * argument.
 */
package life.league.zendedex.challenges.challenge.team.settings;

import kotlin.jvm.functions.Function0;

public final class SettingsPreviewSeventhAction implements Function0 {

    public SettingsPreviewSeventhAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$2.emptyActionThird();
    }

    public SettingsPreviewSeventhAction(int i) {
    }
}
