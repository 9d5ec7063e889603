/*
 * A no-op Function0: ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$2 passes it as its
 * second callback, and invoke returns Unit.INSTANCE through that class's emptyActionFourth.
 */
package life.league.zendedex.challenges.challenge.team.settings;

import kotlin.jvm.functions.Function0;

public final class SettingsPreviewSixthAction implements Function0 {

    public SettingsPreviewSixthAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$2.emptyActionFourth();
    }

    public SettingsPreviewSixthAction(int i) {
    }
}
