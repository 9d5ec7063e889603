/*
 * Adapts onTabChangedNoOp of ComposableSingletons$TeamLandingScreenPreviewKt$4 to Function1;
 * invoke casts its argument to TeamLandingPagerTab and returns that call's result.
 */
package life.league.zendedex.challenges.challenge.team;

import kotlin.jvm.functions.Function1;

public final class TeamPreview4TabAction implements Function1 {
    public TeamPreview4TabAction() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$TeamLandingScreenPreviewKt$4.onTabChangedNoOp((TeamLandingPagerTab) obj);
    }

    public TeamPreview4TabAction(int i) {}
}
