/*
 * A Function1 in the shape of a Compose semantics block. Invoke casts its argument to
 * SemanticsPropertyReceiver and returns the result of
 * QuestionContainerViewKt.clearSemanticsReceiver, with no state kept.
 */
package life.league.health.profile.assessment.ui.views;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class QuestionContainerSemanticsFunction implements Function1 {
    public QuestionContainerSemanticsFunction() {
    }

    @Override
    public final Object invoke(Object semantics) {
        return QuestionContainerViewKt.clearSemanticsReceiver((SemanticsPropertyReceiver) semantics);
    }

    public QuestionContainerSemanticsFunction(int i) {
    }
}
