/*
 * A Function1 in the shape of a Compose semantics block. Invoke casts its argument to
 * SemanticsPropertyReceiver and returns the result of AssessmentsExitViewKt.emptySemantics.
 */
package life.league.health.profile.assessment.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class AssessmentsExitSemanticsFunction1 implements Function1 {
    public AssessmentsExitSemanticsFunction1() {
    }

    @Override
    public final Object invoke(Object semantics) {
        return AssessmentsExitViewKt.emptySemantics((SemanticsPropertyReceiver) semantics);
    }

    public AssessmentsExitSemanticsFunction1(int i) {
    }
}
