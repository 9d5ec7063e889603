/*
 * Turns the team settings bottom screen's second preview action into a Kotlin Function0: each
 * invoke forwards to onSecondPreviewAction and returns its result.
 */
package life.league.zendedex.challenges.challenge.team.settings;

import kotlin.jvm.functions.Function0;

public final class TeamSettingsBottomScreenPreviewBSupplier implements Function0 {
    public TeamSettingsBottomScreenPreviewBSupplier() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$4.onSecondPreviewAction();
    }

    /**
     * The int argument is ignored, so this builds the same field-free object as the no-argument
     * constructor.
     */
    public TeamSettingsBottomScreenPreviewBSupplier(int i) {}
}
