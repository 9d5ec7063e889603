/*
 * Wraps ComposableSingletons$ProgressCardKt$2.noOpAction3 as a no-argument callback. The int
 * constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.jvm.functions.Function0;

public final class ProgressCardPreviewLambdaE implements Function0 {
    public ProgressCardPreviewLambdaE() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ProgressCardKt$2.noOpAction3();
    }

    public ProgressCardPreviewLambdaE(int i) {
    }
}
