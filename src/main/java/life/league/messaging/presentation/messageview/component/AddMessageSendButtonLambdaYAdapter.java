/*
 * Adapts ComposableSingletons$AddMessageSendButtonKt$2.onClickNoOp to Kotlin's Function0,
 * returning its result on each invoke; both constructors build the same stateless object.
 */
package life.league.messaging.presentation.messageview.component;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class AddMessageSendButtonLambdaYAdapter implements Function0 {
    public AddMessageSendButtonLambdaYAdapter() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$AddMessageSendButtonKt$2.onClickNoOp();
    }

    public AddMessageSendButtonLambdaYAdapter(int i) {
    }
}
