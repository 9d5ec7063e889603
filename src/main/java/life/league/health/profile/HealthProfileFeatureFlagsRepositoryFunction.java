/*
 * Function0 whose invoke calls HealthProfileFragment.getFeatureFlagsRepository() on each call and
 * returns the repository it yields.
 */
package life.league.health.profile;

import kotlin.jvm.functions.Function0;

public final class HealthProfileFeatureFlagsRepositoryFunction implements Function0 {
    public HealthProfileFeatureFlagsRepositoryFunction() {
    }

    @Override
    public final Object invoke() {
        return HealthProfileFragment.getFeatureFlagsRepository();
    }

    public HealthProfileFeatureFlagsRepositoryFunction(int i) {
    }
}
