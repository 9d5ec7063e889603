/*
 * Wraps MessageErrorViewKt.onRetryNoOp as a Kotlin Function0 and returns its result on each
 * invoke; instances hold no state.
 */
package life.league.messaging.presentation.messageview.component;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class MessageErrorViewAdapter implements Function0 {
    public MessageErrorViewAdapter() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return MessageErrorViewKt.onRetryNoOp();
    }

    public MessageErrorViewAdapter(int i) {
    }
}
