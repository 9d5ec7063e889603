/*
 * Adapts onInviteNoOp of ComposableSingletons$TeamLandingScreenPreviewKt$6 to Function0; invoke
 * returns that call's result, and the int constructor ignores its value.
 */
package life.league.zendedex.challenges.challenge.team;

import kotlin.jvm.functions.Function0;

public final class TeamPreview6InviteAction implements Function0 {
    public TeamPreview6InviteAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$TeamLandingScreenPreviewKt$6.onInviteNoOp();
    }

    public TeamPreview6InviteAction(int i) {}
}
