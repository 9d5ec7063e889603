/*
 * Exposes ComposableSingletons$AddMessageViewKt$1.onTextChangedNoOp as a Function1. invoke casts
 * its argument to String first, so a non-String argument throws ClassCastException.
 */
package life.league.messaging.presentation.messageview.component;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class AddMessageViewStringDAdapter implements Function1 {
    public AddMessageViewStringDAdapter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return ComposableSingletons$AddMessageViewKt$1.onTextChangedNoOp((String) p0);
    }

    public AddMessageViewStringDAdapter(int i) {
    }
}
