/*
 * Adapts onBackNoOp of ComposableSingletons$TeamLandingScreenPreviewKt$6 to Function0; invoke
 * keeps no state and returns that call's result.
 */
package life.league.zendedex.challenges.challenge.team;

import kotlin.jvm.functions.Function0;

public final class TeamPreview6BackAction implements Function0 {
    public TeamPreview6BackAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$TeamLandingScreenPreviewKt$6.onBackNoOp();
    }

    public TeamPreview6BackAction(int i) {}
}
