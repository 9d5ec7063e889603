/*
 * Wraps DimensionsOfHealthFragment.assessmentsAnalyticsTracker() as a Function0 that returns that
 * call's result. The int constructor ignores its argument.
 */
package life.league.health.profile.dimensions;

import kotlin.jvm.functions.Function0;

public final class DimensionsTitleProvider implements Function0 {
    public DimensionsTitleProvider() {}

    @Override
    public final Object invoke() {
        return DimensionsOfHealthFragment.assessmentsAnalyticsTracker();
    }

    public DimensionsTitleProvider(int i) {}
}
