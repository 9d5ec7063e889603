/*
 * Adapts onDismissNoOp of ComposableSingletons$TeamLandingScreenPreviewKt$4 to Function0; invoke
 * returns that call's result, and the int constructor ignores its value.
 */
package life.league.zendedex.challenges.challenge.team;

import kotlin.jvm.functions.Function0;

public final class TeamPreview4DismissAction implements Function0 {
    public TeamPreview4DismissAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$TeamLandingScreenPreviewKt$4.onDismissNoOp();
    }

    public TeamPreview4DismissAction(int i) {}
}
