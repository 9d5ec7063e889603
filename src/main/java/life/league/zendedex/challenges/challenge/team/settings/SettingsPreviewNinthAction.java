/*
 * The first callback of ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$3: invoke calls
 * that class's emptyActionSecond and returns Unit.INSTANCE, and the int constructor ignores its
 * argument.
 */
package life.league.zendedex.challenges.challenge.team.settings;

import kotlin.jvm.functions.Function0;

public final class SettingsPreviewNinthAction implements Function0 {

    public SettingsPreviewNinthAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$3.emptyActionSecond();
    }

    public SettingsPreviewNinthAction(int i) {
    }
}
