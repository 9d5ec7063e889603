/*
 * Adapts onJoinNoOp of ComposableSingletons$TeamLandingScreenPreviewKt$2 to Function0; invoke
 * keeps no state and returns that call's result.
 */
package life.league.zendedex.challenges.challenge.team;

import kotlin.jvm.functions.Function0;

public final class TeamPreview2JoinAction implements Function0 {
    public TeamPreview2JoinAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$TeamLandingScreenPreviewKt$2.onJoinNoOp();
    }

    public TeamPreview2JoinAction(int i) {}
}
