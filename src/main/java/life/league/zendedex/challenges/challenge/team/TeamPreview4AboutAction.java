/*
 * Adapts onAboutNoOp of ComposableSingletons$TeamLandingScreenPreviewKt$4 to Function0; invoke
 * keeps no state and returns that call's result.
 */
package life.league.zendedex.challenges.challenge.team;

import kotlin.jvm.functions.Function0;

public final class TeamPreview4AboutAction implements Function0 {
    public TeamPreview4AboutAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$TeamLandingScreenPreviewKt$4.onAboutNoOp();
    }

    public TeamPreview4AboutAction(int i) {}
}
