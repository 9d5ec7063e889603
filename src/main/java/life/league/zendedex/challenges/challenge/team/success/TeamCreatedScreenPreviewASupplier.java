/*
 * Lets the team-created screen's first preview action be passed as a Kotlin Function0, with invoke
 * returning whatever onPreviewAction returns.
 */
package life.league.zendedex.challenges.challenge.team.success;

import kotlin.jvm.functions.Function0;

public final class TeamCreatedScreenPreviewASupplier implements Function0 {
    public TeamCreatedScreenPreviewASupplier() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$TeamCreatedScreenKt$1.onPreviewAction();
    }

    public TeamCreatedScreenPreviewASupplier(int i) {}
}
