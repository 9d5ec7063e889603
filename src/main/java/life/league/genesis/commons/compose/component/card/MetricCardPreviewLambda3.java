/*
 * One of five field-less classes here that forward to ComposableSingletons$MetricCardKt$1. This
 * one calls noOpClick4 and returns its result.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MetricCardPreviewLambda3 implements Function0<Unit> {
    public MetricCardPreviewLambda3() {
    }

    @Override
    public final Unit invoke() {
        return ComposableSingletons$MetricCardKt$1.noOpClick4();
    }

    public MetricCardPreviewLambda3(int i) {
    }
}
