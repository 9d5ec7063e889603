/*
 * Function0 whose invoke calls HealthProfileFragment.getWellnessstationCoordinator() on each call
 * and returns the coordinator it yields, under the getter's name as spelled.
 */
package life.league.health.profile;

import kotlin.jvm.functions.Function0;

public final class HealthProfileWellnessStationCoordinatorFunction implements Function0 {
    public HealthProfileWellnessStationCoordinatorFunction() {
    }

    @Override
    public final Object invoke() {
        return HealthProfileFragment.getWellnessstationCoordinator();
    }

    public HealthProfileWellnessStationCoordinatorFunction(int i) {
    }
}
