/*
 * A Function1 in the shape of a Compose semantics block. Invoke casts its argument to
 * SemanticsPropertyReceiver and returns the result of AssesmentIntroScreenKt.applyHeadingSemantics
 * unchanged.
 */
package life.league.health.profile.assessment.ui.views;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class AssessmentIntroSemanticsFunction implements Function1 {
    public AssessmentIntroSemanticsFunction() {
    }

    @Override
    public final Object invoke(Object semantics) {
        return AssesmentIntroScreenKt.applyHeadingSemantics((SemanticsPropertyReceiver) semantics);
    }

    public AssessmentIntroSemanticsFunction(int i) {
    }
}
