/*
 * Exposes ComposableSingletons$AddMessageViewKt$1.onSendTextNoOp as a Function1. invoke casts its
 * argument to String first, so a non-String argument throws ClassCastException.
 */
package life.league.messaging.presentation.messageview.component;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class AddMessageViewStringCAdapter implements Function1 {
    public AddMessageViewStringCAdapter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return ComposableSingletons$AddMessageViewKt$1.onSendTextNoOp((String) p0);
    }

    public AddMessageViewStringCAdapter(int i) {
    }
}
