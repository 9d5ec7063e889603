/*
 * Wraps AssessmentsExitFragment.getComponentAnalyticsTracker as a Kotlin Function0 whose invoke
 * returns that method's result, with no state kept.
 */
package life.league.health.profile.assessment.ui;

import kotlin.jvm.functions.Function0;

public final class AssessmentsExitDefaultProvider implements Function0 {
    public AssessmentsExitDefaultProvider() {
    }

    @Override
    public final Object invoke() {
        return AssessmentsExitFragment.getComponentAnalyticsTracker();
    }

    public AssessmentsExitDefaultProvider(int i) {
    }
}
