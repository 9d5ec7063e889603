/*
 * Wraps ComposableSingletons$MetricDetailsScreenKt$1.onMetricDetailsText as a Function1 that casts
 * its argument to String and returns that method's result.
 */
package life.league.dashboard.presentation.metrics.detail.view;

import kotlin.jvm.functions.Function1;

public final class MetricDetailsStringHandler implements Function1 {
    public MetricDetailsStringHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$MetricDetailsScreenKt$1.onMetricDetailsText((String) obj);
    }

    public MetricDetailsStringHandler(int i) {
    }
}
