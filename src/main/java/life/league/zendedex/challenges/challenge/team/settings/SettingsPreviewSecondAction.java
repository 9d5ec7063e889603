/*
 * Returns Unit.INSTANCE by forwarding to
 * ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$1.emptyActionFirst; that preview
 * remembers it as its second callback, and the int argument is ignored.
 */
package life.league.zendedex.challenges.challenge.team.settings;

import kotlin.jvm.functions.Function0;

public final class SettingsPreviewSecondAction implements Function0 {

    public SettingsPreviewSecondAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$1.emptyActionFirst();
    }

    public SettingsPreviewSecondAction(int i) {
    }
}
