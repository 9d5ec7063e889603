/*
 * Returns Unit.INSTANCE by calling
 * ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$2.emptyActionSecond; that preview
 * remembers one instance as its first callback, and the int argument is ignored.
 */
package life.league.zendedex.challenges.challenge.team.settings;

import kotlin.jvm.functions.Function0;

public final class SettingsPreviewFifthAction implements Function0 {

    public SettingsPreviewFifthAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$2.emptyActionSecond();
    }

    public SettingsPreviewFifthAction(int i) {
    }
}
