/*
 * A no-op Function0 that returns Unit.INSTANCE through
 * ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$1.emptyActionThird; that preview passes
 * it as its fourth callback, and the int argument is ignored.
 */
package life.league.zendedex.challenges.challenge.team.settings;

import kotlin.jvm.functions.Function0;

public final class SettingsPreviewFourthAction implements Function0 {

    public SettingsPreviewFourthAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$1.emptyActionThird();
    }

    public SettingsPreviewFourthAction(int i) {
    }
}
