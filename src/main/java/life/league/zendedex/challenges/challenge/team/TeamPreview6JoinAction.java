/*
 * Adapts onJoinNoOp of ComposableSingletons$TeamLandingScreenPreviewKt$6 to Function0; invoke
 * keeps no state and returns that call's result.
 */
package life.league.zendedex.challenges.challenge.team;

import kotlin.jvm.functions.Function0;

public final class TeamPreview6JoinAction implements Function0 {
    public TeamPreview6JoinAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$TeamLandingScreenPreviewKt$6.onJoinNoOp();
    }

    public TeamPreview6JoinAction(int i) {}
}
