/*
 * A Function0 with no state whose invoke returns whatever AboutMeHomeDashboardTab.noOpAction
 * returns.
 */
package life.league.dashboard.presentation.insights.component;

import kotlin.jvm.functions.Function0;

public final class AllInsightsNoOpAction implements Function0 {

    public AllInsightsNoOpAction() {
    }

    @Override
    public final Object invoke() {
        return AboutMeHomeDashboardTab.noOpAction();
    }

    /**
     * The int argument is ignored.
     */
    public AllInsightsNoOpAction(int i) {
    }
}
