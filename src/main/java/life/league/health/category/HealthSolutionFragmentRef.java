/*
 * Wraps HealthSolutionFragment.getSharedAnalyticsTracker() as a Kotlin Function0, so every invoke
 * calls it again; the int constructor argument is ignored.
 */
package life.league.health.category;

import kotlin.jvm.functions.Function0;

public final class HealthSolutionFragmentRef implements Function0 {
    public HealthSolutionFragmentRef() {
    }

    public HealthSolutionFragmentRef(int i) {
    }

    @Override
    public final Object invoke() {
        return HealthSolutionFragment.getSharedAnalyticsTracker();
    }
}
