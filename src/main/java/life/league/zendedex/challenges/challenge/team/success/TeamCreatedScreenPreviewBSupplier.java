/*
 * Lets the team-created screen's second preview action be passed as a Kotlin Function0, with
 * invoke returning whatever onSecondPreviewAction returns.
 */
package life.league.zendedex.challenges.challenge.team.success;

import kotlin.jvm.functions.Function0;

public final class TeamCreatedScreenPreviewBSupplier implements Function0 {
    public TeamCreatedScreenPreviewBSupplier() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$TeamCreatedScreenKt$1.onSecondPreviewAction();
    }

    public TeamCreatedScreenPreviewBSupplier(int i) {}
}
