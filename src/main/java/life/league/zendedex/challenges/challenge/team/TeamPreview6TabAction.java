/*
 * Adapts onTabChangedNoOp of ComposableSingletons$TeamLandingScreenPreviewKt$6 to Function1;
 * invoke casts its argument to TeamLandingPagerTab and returns that call's result.
 */
package life.league.zendedex.challenges.challenge.team;

import kotlin.jvm.functions.Function1;

public final class TeamPreview6TabAction implements Function1 {
    public TeamPreview6TabAction() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$TeamLandingScreenPreviewKt$6.onTabChangedNoOp((TeamLandingPagerTab) obj);
    }

    public TeamPreview6TabAction(int i) {}
}
