/*
 * A function object with no state whose invoke returns
 * RewardsPointsInfoDialogFragment.defaultNavigationRouter(). The int constructor ignores its
 * argument.
 */
package life.league.rewards.ui.pointspillinfo;

import kotlin.jvm.functions.Function0;

public final class PointsInfoDialogProvider implements Function0 {
    public PointsInfoDialogProvider() {}

    @Override
    public final Object invoke() {
        return RewardsPointsInfoDialogFragment.defaultNavigationRouter();
    }

    public PointsInfoDialogProvider(int i) {}
}
