/*
 * A Function1 adapter whose invoke casts its argument to String and returns the result of
 * ComposableSingletons$TextQuestionViewKt$1.onTextChanged.
 */
package life.league.health.profile.assessment.ui.views;

import kotlin.jvm.functions.Function1;

public final class TextQuestionComposableFunction implements Function1 {
    public TextQuestionComposableFunction() {
    }

    @Override
    public final Object invoke(Object text) {
        return ComposableSingletons$TextQuestionViewKt$1.onTextChanged((String) text);
    }

    public TextQuestionComposableFunction(int i) {
    }
}
