/*
 * Adapts onLeaveNoOp of ComposableSingletons$TeamLandingScreenPreviewKt$6 to Function0; invoke
 * keeps no state and returns that call's result.
 */
package life.league.zendedex.challenges.challenge.team;

import kotlin.jvm.functions.Function0;

public final class TeamPreview6LeaveAction implements Function0 {
    public TeamPreview6LeaveAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$TeamLandingScreenPreviewKt$6.onLeaveNoOp();
    }

    public TeamPreview6LeaveAction(int i) {}
}
