/*
 * Wraps AssessmentCompleteFragment.resolveAnalyticsTracker as a Kotlin Function0, so a caller that
 * expects a lambda gets that method's result on every invoke; no state is kept between calls.
 */
package life.league.health.profile.assessment.ui;

import kotlin.jvm.functions.Function0;

public final class AssessmentCompleteFragmentProvider implements Function0 {
    public AssessmentCompleteFragmentProvider() {
    }

    @Override
    public final Object invoke() {
        return AssessmentCompleteFragment.resolveAnalyticsTracker();
    }

    public AssessmentCompleteFragmentProvider(int i) {
    }
}
