/*
 * Turns the team settings bottom screen's third preview action into a Kotlin Function0: each
 * invoke forwards to onThirdPreviewAction and returns its result.
 */
package life.league.zendedex.challenges.challenge.team.settings;

import kotlin.jvm.functions.Function0;

public final class TeamSettingsBottomScreenPreviewCSupplier implements Function0 {
    public TeamSettingsBottomScreenPreviewCSupplier() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$4.onThirdPreviewAction();
    }

    /**
     * The int argument is ignored, so this builds the same field-free object as the no-argument
     * constructor.
     */
    public TeamSettingsBottomScreenPreviewCSupplier(int i) {}
}
