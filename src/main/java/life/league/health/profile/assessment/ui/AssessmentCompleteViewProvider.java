/*
 * Exposes AssessmentCompleteViewKt.noOpAction as a stateless Kotlin Function0 whose invoke returns
 * that method's result unchanged.
 */
package life.league.health.profile.assessment.ui;

import kotlin.jvm.functions.Function0;

public final class AssessmentCompleteViewProvider implements Function0 {
    public AssessmentCompleteViewProvider() {
    }

    @Override
    public final Object invoke() {
        return AssessmentCompleteViewKt.noOpAction();
    }

    public AssessmentCompleteViewProvider(int i) {
    }
}
