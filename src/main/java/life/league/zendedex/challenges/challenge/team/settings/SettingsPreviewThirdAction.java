/*
 * The third callback of ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$1: invoke calls
 * emptyActionFourth there and returns Unit.INSTANCE, and the int constructor ignores its argument.
 */
package life.league.zendedex.challenges.challenge.team.settings;

import kotlin.jvm.functions.Function0;

public final class SettingsPreviewThirdAction implements Function0 {

    public SettingsPreviewThirdAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$1.emptyActionFourth();
    }

    public SettingsPreviewThirdAction(int i) {
    }
}
