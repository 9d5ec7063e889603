/*
 * Adapts onDismissNoOp of ComposableSingletons$TeamLandingScreenPreviewKt$2 to Function0; invoke
 * returns that call's result, and the int constructor ignores its value.
 */
package life.league.zendedex.challenges.challenge.team;

import kotlin.jvm.functions.Function0;

public final class TeamPreview2DismissAction implements Function0 {
    public TeamPreview2DismissAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$TeamLandingScreenPreviewKt$2.onDismissNoOp();
    }

    public TeamPreview2DismissAction(int i) {}
}
