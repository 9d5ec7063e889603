/*
 * Adapts ComposableSingletons$AddMessageSendButtonKt$1.onClickNoOp to Kotlin's Function0 so it can
 * fill a no-argument callback slot; instances carry no state.
 */
package life.league.messaging.presentation.messageview.component;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class AddMessageSendButtonLambdaXAdapter implements Function0 {
    public AddMessageSendButtonLambdaXAdapter() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$AddMessageSendButtonKt$1.onClickNoOp();
    }

    public AddMessageSendButtonLambdaXAdapter(int i) {
    }
}
