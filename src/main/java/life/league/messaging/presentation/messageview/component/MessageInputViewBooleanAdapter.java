/*
 * Adapts MessageInputViewKt.onToggleNoOp to Function1. invoke casts its argument to Boolean, so
 * any other type throws ClassCastException.
 */
package life.league.messaging.presentation.messageview.component;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class MessageInputViewBooleanAdapter implements Function1 {
    public MessageInputViewBooleanAdapter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return MessageInputViewKt.onToggleNoOp((Boolean) p0);
    }

    public MessageInputViewBooleanAdapter(int i) {
    }
}
