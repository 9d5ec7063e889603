/*
 * A Function1 in the shape of a Compose semantics block. Invoke casts its argument to
 * SemanticsPropertyReceiver and returns the result of
 * AssessmentTopicScreenKt.applyHeadingSemantics unchanged.
 */
package life.league.health.profile.assessment.ui.views;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class AssessmentTopicSemanticsFunction implements Function1 {
    public AssessmentTopicSemanticsFunction() {
    }

    @Override
    public final Object invoke(Object semantics) {
        return AssessmentTopicScreenKt.applyHeadingSemantics((SemanticsPropertyReceiver) semantics);
    }

    public AssessmentTopicSemanticsFunction(int i) {
    }
}
