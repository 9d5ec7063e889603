/*
 * Wraps ComposableSingletons$MetricCardKt$1.noOpClick12 as a no-argument function. The int
 * constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.jvm.functions.Function0;

public final class MetricCardPreviewAltLambda implements Function0 {
    public MetricCardPreviewAltLambda() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$MetricCardKt$1.noOpClick12();
    }

    public MetricCardPreviewAltLambda(int i) {
    }
}
