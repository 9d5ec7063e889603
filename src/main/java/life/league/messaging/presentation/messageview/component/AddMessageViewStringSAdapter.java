/*
 * Adapts AddMessageViewKt.ignoreSentText to Function1. The argument is cast to String before the
 * call, and the call's result is returned unchanged.
 */
package life.league.messaging.presentation.messageview.component;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class AddMessageViewStringSAdapter implements Function1 {
    public AddMessageViewStringSAdapter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return AddMessageViewKt.ignoreSentText((String) p0);
    }

    public AddMessageViewStringSAdapter(int i) {
    }
}
