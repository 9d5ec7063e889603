/*
 * The first callback of ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$1: invoke calls
 * emptyActionSecond there, which returns Unit.INSTANCE, and the int constructor ignores its
 * argument.
 */
package life.league.zendedex.challenges.challenge.team.settings;

import kotlin.jvm.functions.Function0;

public final class SettingsPreviewFirstAction implements Function0 {

    public SettingsPreviewFirstAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$1.emptyActionSecond();
    }

    public SettingsPreviewFirstAction(int i) {
    }
}
