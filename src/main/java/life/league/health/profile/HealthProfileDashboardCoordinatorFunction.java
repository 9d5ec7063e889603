/*
 * Function0 whose invoke calls HealthProfileFragment.getDashboardCoordinator() on each call and
 * returns the coordinator it yields.
 */
package life.league.health.profile;

import kotlin.jvm.functions.Function0;

public final class HealthProfileDashboardCoordinatorFunction implements Function0 {
    public HealthProfileDashboardCoordinatorFunction() {
    }

    @Override
    public final Object invoke() {
        return HealthProfileFragment.getDashboardCoordinator();
    }

    public HealthProfileDashboardCoordinatorFunction(int i) {
    }
}
