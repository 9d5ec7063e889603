/*
 * Wraps ComposableSingletons$AddMessageViewKt$1.onDismissNoOp as a Kotlin Function0 and returns
 * its result on each invoke; the int constructor ignores its argument.
 */
package life.league.messaging.presentation.messageview.component;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class AddMessageViewLambdaBAdapter implements Function0 {
    public AddMessageViewLambdaBAdapter() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$AddMessageViewKt$1.onDismissNoOp();
    }

    public AddMessageViewLambdaBAdapter(int i) {
    }
}
