/*
 * A Function1 adapter whose invoke casts its argument to String and returns the result of
 * ComposableSingletons$QuestionContainerViewKt$3.onTextChanged. A non-String, non-null argument
 * throws ClassCastException.
 */
package life.league.health.profile.assessment.ui.views;

import kotlin.jvm.functions.Function1;

public final class QuestionContainerComposableFunction implements Function1 {
    public QuestionContainerComposableFunction() {
    }

    @Override
    public final Object invoke(Object text) {
        return ComposableSingletons$QuestionContainerViewKt$3.onTextChanged((String) text);
    }

    public QuestionContainerComposableFunction(int i) {
    }
}
