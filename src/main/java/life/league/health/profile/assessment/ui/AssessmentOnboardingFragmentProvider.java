/*
 * Wraps AssessmentOnboardingFragment.analyticsTrackerFromComponent as a stateless Kotlin Function0
 * whose invoke returns that method's result on every call.
 */
package life.league.health.profile.assessment.ui;

import kotlin.jvm.functions.Function0;

public final class AssessmentOnboardingFragmentProvider implements Function0 {
    public AssessmentOnboardingFragmentProvider() {
    }

    @Override
    public final Object invoke() {
        return AssessmentOnboardingFragment.analyticsTrackerFromComponent();
    }

    public AssessmentOnboardingFragmentProvider(int i) {
    }
}
