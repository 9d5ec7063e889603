/*
 * Adapts onInviteNoOp of ComposableSingletons$TeamLandingScreenPreviewKt$2 to Function0; invoke
 * returns that call's result, and the int constructor ignores its value.
 */
package life.league.zendedex.challenges.challenge.team;

import kotlin.jvm.functions.Function0;

public final class TeamPreview2InviteAction implements Function0 {
    public TeamPreview2InviteAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$TeamLandingScreenPreviewKt$2.onInviteNoOp();
    }

    public TeamPreview2InviteAction(int i) {}
}
