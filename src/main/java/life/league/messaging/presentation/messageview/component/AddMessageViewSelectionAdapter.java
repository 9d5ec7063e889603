/*
 * Adapts AddMessageViewKt.ignoreSelection to Function1. The argument is cast to Selection before
 * the call, so another type fails with ClassCastException, while null passes the cast unchanged.
 */
package life.league.messaging.presentation.messageview.component;

import kotlin.jvm.functions.Function1;

import life.league.messaging.presentation.messageview.model.Selection;

public final /* synthetic */ class AddMessageViewSelectionAdapter implements Function1 {
    public AddMessageViewSelectionAdapter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return AddMessageViewKt.ignoreSelection((Selection) p0);
    }

    public AddMessageViewSelectionAdapter(int i) {
    }
}
