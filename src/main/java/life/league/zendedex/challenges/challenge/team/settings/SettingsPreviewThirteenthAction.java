/*
 * The first callback of ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$4; invoke forwards
 * to that class's emptyActionFirst and returns Unit.INSTANCE, and the int constructor ignores its
 * argument.
 */
package life.league.zendedex.challenges.challenge.team.settings;

import kotlin.jvm.functions.Function0;

public final class SettingsPreviewThirteenthAction implements Function0 {

    public SettingsPreviewThirteenthAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$4.emptyActionFirst();
    }

    public SettingsPreviewThirteenthAction(int i) {
    }
}
