/*
 * Wraps ComposableSingletons$MessageViewToolbarKt$2.emptyCallbackOne as a Kotlin Function0 and
 * returns its result on each invoke; the int constructor ignores its argument.
 */
package life.league.messaging.presentation.messageview.component;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class MessageViewToolbarLambdaIAdapter implements Function0 {
    public MessageViewToolbarLambdaIAdapter() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$MessageViewToolbarKt$2.emptyCallbackOne();
    }

    public MessageViewToolbarLambdaIAdapter(int i) {
    }
}
