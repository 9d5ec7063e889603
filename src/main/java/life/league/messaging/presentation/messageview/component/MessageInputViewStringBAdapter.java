/*
 * Exposes ComposableSingletons$MessageInputViewKt$2.onTextChangedNoOp as a Function1. invoke casts
 * its argument to String first, so a non-String argument throws ClassCastException.
 */
package life.league.messaging.presentation.messageview.component;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class MessageInputViewStringBAdapter implements Function1 {
    public MessageInputViewStringBAdapter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return ComposableSingletons$MessageInputViewKt$2.onTextChangedNoOp((String) p0);
    }

    public MessageInputViewStringBAdapter(int i) {
    }
}
