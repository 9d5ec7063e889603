/*
 * Wraps ComposableSingletons$ProgressCardKt$2.noOpAction9 as a no-argument callback. The int
 * constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.jvm.functions.Function0;

public final class ProgressCardPreviewLambdaB implements Function0 {
    public ProgressCardPreviewLambdaB() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ProgressCardKt$2.noOpAction9();
    }

    public ProgressCardPreviewLambdaB(int i) {
    }
}
