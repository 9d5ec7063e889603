/*
 * Adapts AssessmentOnboardingFragment.configurePopUpTo to Kotlin's Function1. Invoke casts its
 * argument to PopUpToBuilder and returns the delegate's result unchanged.
 */
package life.league.health.profile.assessment.ui;

import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

public final class AssessmentOnboardingPopUpToFunction implements Function1 {
    public AssessmentOnboardingPopUpToFunction() {
    }

    @Override
    public final Object invoke(Object builder) {
        return AssessmentOnboardingFragment.configurePopUpTo((PopUpToBuilder) builder);
    }

    public AssessmentOnboardingPopUpToFunction(int i) {
    }
}
