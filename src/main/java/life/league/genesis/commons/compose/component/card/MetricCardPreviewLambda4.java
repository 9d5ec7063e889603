/*
 * One of five field-less classes here that forward to ComposableSingletons$MetricCardKt$1. This
 * one calls noOpClick6 and returns its result.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MetricCardPreviewLambda4 implements Function0<Unit> {
    public MetricCardPreviewLambda4() {
    }

    @Override
    public final Unit invoke() {
        return ComposableSingletons$MetricCardKt$1.noOpClick6();
    }

    public MetricCardPreviewLambda4(int i) {
    }
}
