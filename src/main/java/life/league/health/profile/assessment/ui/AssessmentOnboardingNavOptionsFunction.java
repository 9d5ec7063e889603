/*
 * A Function1 adapter that passes a NavOptionsBuilder to
 * AssessmentOnboardingFragment.configureNavOptions. The Object argument is cast first, so any
 * other type throws ClassCastException.
 */
package life.league.health.profile.assessment.ui;

import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

public final class AssessmentOnboardingNavOptionsFunction implements Function1 {
    public AssessmentOnboardingNavOptionsFunction() {
    }

    @Override
    public final Object invoke(Object navOptionsBuilder) {
        return AssessmentOnboardingFragment.configureNavOptions((NavOptionsBuilder) navOptionsBuilder);
    }

    public AssessmentOnboardingNavOptionsFunction(int i) {
    }
}
