/*
 * Adapts AssessmentQuestionFragment.showOutcomesPopUpTo to Kotlin's Function1. Invoke casts its
 * argument to PopUpToBuilder and returns whatever the delegate returns.
 */
package life.league.health.profile.assessment.ui;

import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

public final class AssessmentQuestionPopUpToConfig implements Function1 {
    public AssessmentQuestionPopUpToConfig() {
    }

    @Override
    public final Object invoke(Object builder) {
        return AssessmentQuestionFragment.showOutcomesPopUpTo((PopUpToBuilder) builder);
    }

    public AssessmentQuestionPopUpToConfig(int i) {
    }
}
