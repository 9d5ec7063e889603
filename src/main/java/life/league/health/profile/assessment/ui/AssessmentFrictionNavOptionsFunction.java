/*
 * Turns AssessmentFrictionFragment.configurePopUpTo into a Kotlin Function1 that takes a
 * navigation NavOptionsBuilder and returns the delegate's result.
 */
package life.league.health.profile.assessment.ui;

import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

public final class AssessmentFrictionNavOptionsFunction implements Function1 {
    public AssessmentFrictionNavOptionsFunction() {
    }

    @Override
    public final Object invoke(Object navOptionsBuilder) {
        // The untyped argument is cast first, so anything that is not a NavOptionsBuilder or null
        // fails with ClassCastException before the delegate runs.
        return AssessmentFrictionFragment.configurePopUpTo((NavOptionsBuilder) navOptionsBuilder);
    }

    public AssessmentFrictionNavOptionsFunction(int i) {
    }
}
