/*
 * Adapts ComposableSingletons$NonReplyableMessageViewKt$1.ignoreText to Function1. invoke casts
 * its argument to String and returns the call's result, and instances store nothing.
 */
package life.league.messaging.presentation.messageview.component;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class NonReplyableMessageViewStringAdapter implements Function1 {
    public NonReplyableMessageViewStringAdapter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return ComposableSingletons$NonReplyableMessageViewKt$1.ignoreText((String) p0);
    }

    public NonReplyableMessageViewStringAdapter(int i) {
    }
}
