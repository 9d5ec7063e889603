/*
 * Wraps ComposableSingletons$MessageViewToolbarKt$2.emptyCallbackTwo as a Kotlin Function0 and
 * returns its result on each invoke; the int constructor ignores its argument.
 */
package life.league.messaging.presentation.messageview.component;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class MessageViewToolbarLambdaBAdapter implements Function0 {
    public MessageViewToolbarLambdaBAdapter() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$MessageViewToolbarKt$2.emptyCallbackTwo();
    }

    public MessageViewToolbarLambdaBAdapter(int i) {
    }
}
