/*
 * A Function1 wrapper that hands a cast NavOptionsBuilder to
 * AssessmentQuestionFragment.showOutcomesNavOptions and returns its result. An argument of any
 * other non-null type throws ClassCastException.
 */
package life.league.health.profile.assessment.ui;

import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

public final class AssessmentQuestionNavOptionsInit implements Function1 {
    public AssessmentQuestionNavOptionsInit() {
    }

    @Override
    public final Object invoke(Object navOptionsBuilder) {
        return AssessmentQuestionFragment.showOutcomesNavOptions((NavOptionsBuilder) navOptionsBuilder);
    }

    public AssessmentQuestionNavOptionsInit(int i) {
    }
}
