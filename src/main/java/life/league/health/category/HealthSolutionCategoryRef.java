/*
 * Adapts a static call into a Kotlin Function0: each invoke returns whatever
 * HealthSolutionCategoryController.loadAnalyticsTracker() yields, and neither constructor stores
 * state.
 */
package life.league.health.category;

import kotlin.jvm.functions.Function0;

public final class HealthSolutionCategoryRef implements Function0 {
    public HealthSolutionCategoryRef() {
    }

    public HealthSolutionCategoryRef(int i) {
    }

    @Override
    public final Object invoke() {
        return HealthSolutionCategoryController.loadAnalyticsTracker();
    }
}
