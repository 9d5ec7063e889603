/*
 * A Function1 in the shape of a Compose semantics block. Invoke casts its argument to
 * SemanticsPropertyReceiver and returns the result of
 * AssessmentTopBarViewViewKt$AssessmentTopBarViewView$1$1.applyHeadingSemantics.
 */
package life.league.health.profile.assessment.ui.views;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class AssessmentTopBarSemanticsFunction implements Function1 {
    public AssessmentTopBarSemanticsFunction() {
    }

    @Override
    public final Object invoke(Object semantics) {
        return AssessmentTopBarViewViewKt$AssessmentTopBarViewView$1$1.applyHeadingSemantics((SemanticsPropertyReceiver) semantics);
    }

    public AssessmentTopBarSemanticsFunction(int i) {
    }
}
