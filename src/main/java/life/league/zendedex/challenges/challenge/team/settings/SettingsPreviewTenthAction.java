/*
 * Returns Unit.INSTANCE by calling
 * ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$3.emptyActionThird; that preview
 * remembers it as its second callback, and the int argument is ignored.
 */
package life.league.zendedex.challenges.challenge.team.settings;

import kotlin.jvm.functions.Function0;

public final class SettingsPreviewTenthAction implements Function0 {

    public SettingsPreviewTenthAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$3.emptyActionThird();
    }

    public SettingsPreviewTenthAction(int i) {
    }
}
