/*
 * Wraps ComposableSingletons$ErrorViewKt$1.runNoOp as a Kotlin Function0 and returns its result on
 * each invoke; instances hold no state.
 */
package life.league.messaging.presentation.messageview.component;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ErrorViewLambdaAdapter implements Function0 {
    public ErrorViewLambdaAdapter() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ErrorViewKt$1.runNoOp();
    }

    public ErrorViewLambdaAdapter(int i) {
    }
}
