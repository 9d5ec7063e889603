/*
 * Wraps ComposableSingletons$MetricCardKt$1.noOpClick10 as a no-argument function and returns its
 * result.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.jvm.functions.Function0;

public final class MetricCardPreviewLambda implements Function0 {
    public MetricCardPreviewLambda() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$MetricCardKt$1.noOpClick10();
    }

    public MetricCardPreviewLambda(int i) {
    }
}
