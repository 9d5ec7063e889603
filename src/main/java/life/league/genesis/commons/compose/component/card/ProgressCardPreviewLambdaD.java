/*
 * Wraps ComposableSingletons$ProgressCardKt$2.noOpAction11 as a no-argument callback. The int
 * constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.jvm.functions.Function0;

public final class ProgressCardPreviewLambdaD implements Function0 {
    public ProgressCardPreviewLambdaD() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ProgressCardKt$2.noOpAction11();
    }

    public ProgressCardPreviewLambdaD(int i) {
    }
}
