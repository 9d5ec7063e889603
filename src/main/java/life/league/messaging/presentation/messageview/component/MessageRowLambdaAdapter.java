/*
 * Wraps MessageRowKt.onClickNoOp as a Kotlin Function0 and returns its result on each invoke;
 * instances hold no state.
 */
package life.league.messaging.presentation.messageview.component;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class MessageRowLambdaAdapter implements Function0 {
    public MessageRowLambdaAdapter() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return MessageRowKt.onClickNoOp();
    }

    public MessageRowLambdaAdapter(int i) {
    }
}
