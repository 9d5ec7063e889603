/*
 * Wraps ComposableSingletons$ProgressCardKt$2.noOpAction5 as a no-argument callback. The int
 * constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.jvm.functions.Function0;

public final class ProgressCardPreviewLambdaC implements Function0 {
    public ProgressCardPreviewLambdaC() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ProgressCardKt$2.noOpAction5();
    }

    public ProgressCardPreviewLambdaC(int i) {
    }
}
