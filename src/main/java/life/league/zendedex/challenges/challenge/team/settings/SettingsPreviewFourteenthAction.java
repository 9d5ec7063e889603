/*
 * The second callback of ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$4; invoke
 * forwards to that class's emptyActionFourth and returns Unit.INSTANCE, and the int constructor
 * ignores its argument.
 */
package life.league.zendedex.challenges.challenge.team.settings;

import kotlin.jvm.functions.Function0;

public final class SettingsPreviewFourteenthAction implements Function0 {

    public SettingsPreviewFourteenthAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$4.emptyActionFourth();
    }

    public SettingsPreviewFourteenthAction(int i) {
    }
}
