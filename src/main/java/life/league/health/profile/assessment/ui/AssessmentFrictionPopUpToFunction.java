/*
 * Adapts AssessmentFrictionFragment.popUpToInclusive to Kotlin's Function1 for a PopUpToBuilder.
 * Invoke casts its argument to that type, then returns the delegate's result.
 */
package life.league.health.profile.assessment.ui;

import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

public final class AssessmentFrictionPopUpToFunction implements Function1 {
    public AssessmentFrictionPopUpToFunction() {
    }

    @Override
    public final Object invoke(Object builder) {
        return AssessmentFrictionFragment.popUpToInclusive((PopUpToBuilder) builder);
    }

    public AssessmentFrictionPopUpToFunction(int i) {
    }
}
