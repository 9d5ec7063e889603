/*
 * Wraps ComposableSingletons$ProgressCardKt$2.noOpAction7 as a no-argument callback. The int
 * constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.jvm.functions.Function0;

public final class ProgressCardPreviewLambdaA implements Function0 {
    public ProgressCardPreviewLambdaA() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ProgressCardKt$2.noOpAction7();
    }

    public ProgressCardPreviewLambdaA(int i) {
    }
}
