/*
 * Adapts ComposableSingletons$MessageInputViewKt$2.ignoreSelection to Function1. invoke casts its
 * argument to Selection and returns the call's result, and both constructors build the same
 * stateless object.
 */
package life.league.messaging.presentation.messageview.component;

import kotlin.jvm.functions.Function1;

import life.league.messaging.presentation.messageview.model.Selection;

public final /* synthetic */ class MessageInputViewSelectionAdapter implements Function1 {
    public MessageInputViewSelectionAdapter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return ComposableSingletons$MessageInputViewKt$2.ignoreSelection((Selection) p0);
    }

    public MessageInputViewSelectionAdapter(int i) {
    }
}
