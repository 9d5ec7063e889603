/*
 * Adapts AssessmentQuestionFragment.popUpToInclusive to Kotlin's Function1. Invoke casts its
 * argument to PopUpToBuilder and returns the delegate's result.
 */
package life.league.health.profile.assessment.ui;

import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

public final class AssessmentQuestionPopUpToInit implements Function1 {
    public AssessmentQuestionPopUpToInit() {
    }

    @Override
    public final Object invoke(Object builder) {
        return AssessmentQuestionFragment.popUpToInclusive((PopUpToBuilder) builder);
    }

    public AssessmentQuestionPopUpToInit(int i) {
    }
}
