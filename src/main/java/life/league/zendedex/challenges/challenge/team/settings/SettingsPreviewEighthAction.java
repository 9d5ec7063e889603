/*
 * A no-op callback: invoke returns Unit.INSTANCE through
 * ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$2.emptyActionFirst, and that preview
 * remembers it as its fourth callback.
 */
package life.league.zendedex.challenges.challenge.team.settings;

import kotlin.jvm.functions.Function0;

public final class SettingsPreviewEighthAction implements Function0 {

    public SettingsPreviewEighthAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$2.emptyActionFirst();
    }

    public SettingsPreviewEighthAction(int i) {
    }
}
