/*
 * Adapts onAboutNoOp of ComposableSingletons$TeamLandingScreenPreviewKt$6 to Function0; invoke
 * keeps no state and returns that call's result.
 */
package life.league.zendedex.challenges.challenge.team;

import kotlin.jvm.functions.Function0;

public final class TeamPreview6AboutAction implements Function0 {
    public TeamPreview6AboutAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$TeamLandingScreenPreviewKt$6.onAboutNoOp();
    }

    public TeamPreview6AboutAction(int i) {}
}
