/*
 * Wraps ComposableSingletons$AddMessageViewKt$1.onClickNoOp as a Kotlin Function0 and returns its
 * result on each invoke; the int constructor ignores its argument.
 */
package life.league.messaging.presentation.messageview.component;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class AddMessageViewLambdaZAdapter implements Function0 {
    public AddMessageViewLambdaZAdapter() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$AddMessageViewKt$1.onClickNoOp();
    }

    public AddMessageViewLambdaZAdapter(int i) {
    }
}
