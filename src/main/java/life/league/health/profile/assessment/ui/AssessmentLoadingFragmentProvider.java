/*
 * A Function0 adapter whose invoke returns the result of
 * AssessmentLoadingFragment.provideAnalyticsTracker on each call, keeping no state between calls.
 */
package life.league.health.profile.assessment.ui;

import kotlin.jvm.functions.Function0;

public final class AssessmentLoadingFragmentProvider implements Function0 {
    public AssessmentLoadingFragmentProvider() {
    }

    @Override
    public final Object invoke() {
        return AssessmentLoadingFragment.provideAnalyticsTracker();
    }

    public AssessmentLoadingFragmentProvider(int i) {
    }
}
