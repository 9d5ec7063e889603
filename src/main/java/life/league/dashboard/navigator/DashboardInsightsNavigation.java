/*
 * Takes no argument and returns the path from buildDashboardInsightsPath on each call. Neither
 * constructor uses its argument or keeps any state.
 */
package life.league.dashboard.navigator;

import kotlin.jvm.functions.Function0;

public final class DashboardInsightsNavigation implements Function0 {
    public DashboardInsightsNavigation() {
    }

    @Override
    public final Object invoke() {
        return DashboardDeepLinker.DashboardPaths.DashboardInsights.buildDashboardInsightsPath();
    }

    public DashboardInsightsNavigation(int i) {
    }
}
