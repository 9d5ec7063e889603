/*
 * Adapts onTabChangedNoOp of ComposableSingletons$TeamLandingScreenPreviewKt$2 to Function1;
 * invoke casts its argument to TeamLandingPagerTab and returns that call's result.
 */
package life.league.zendedex.challenges.challenge.team;

import kotlin.jvm.functions.Function1;

public final class TeamPreview2TabAction implements Function1 {
    public TeamPreview2TabAction() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$TeamLandingScreenPreviewKt$2.onTabChangedNoOp((TeamLandingPagerTab) obj);
    }

    public TeamPreview2TabAction(int i) {}
}
