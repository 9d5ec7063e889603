/*
 * Lets the team-created screen's third preview action be passed as a Kotlin Function0, with invoke
 * returning whatever onThirdPreviewAction returns.
 */
package life.league.zendedex.challenges.challenge.team.success;

import kotlin.jvm.functions.Function0;

public final class TeamCreatedScreenPreviewCSupplier implements Function0 {
    public TeamCreatedScreenPreviewCSupplier() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$TeamCreatedScreenKt$1.onThirdPreviewAction();
    }

    public TeamCreatedScreenPreviewCSupplier(int i) {}
}
