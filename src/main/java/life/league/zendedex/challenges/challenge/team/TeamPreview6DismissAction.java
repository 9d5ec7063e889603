/*
 * Adapts onDismissNoOp of ComposableSingletons$TeamLandingScreenPreviewKt$6 to Function0; invoke
 * returns that call's result, and the int constructor ignores its value.
 */
package life.league.zendedex.challenges.challenge.team;

import kotlin.jvm.functions.Function0;

public final class TeamPreview6DismissAction implements Function0 {
    public TeamPreview6DismissAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$TeamLandingScreenPreviewKt$6.onDismissNoOp();
    }

    public TeamPreview6DismissAction(int i) {}
}
