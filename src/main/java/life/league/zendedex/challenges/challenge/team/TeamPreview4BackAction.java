/*
 * Adapts onBackNoOp of ComposableSingletons$TeamLandingScreenPreviewKt$4 to Function0; invoke
 * keeps no state and returns that call's result.
 */
package life.league.zendedex.challenges.challenge.team;

import kotlin.jvm.functions.Function0;

public final class TeamPreview4BackAction implements Function0 {
    public TeamPreview4BackAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$TeamLandingScreenPreviewKt$4.onBackNoOp();
    }

    public TeamPreview4BackAction(int i) {}
}
