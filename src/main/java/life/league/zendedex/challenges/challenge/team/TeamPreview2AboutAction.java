/*
 * Adapts onAboutNoOp of ComposableSingletons$TeamLandingScreenPreviewKt$2 to Function0; invoke
 * keeps no state and returns that call's result.
 */
package life.league.zendedex.challenges.challenge.team;

import kotlin.jvm.functions.Function0;

public final class TeamPreview2AboutAction implements Function0 {
    public TeamPreview2AboutAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$TeamLandingScreenPreviewKt$2.onAboutNoOp();
    }

    public TeamPreview2AboutAction(int i) {}
}
