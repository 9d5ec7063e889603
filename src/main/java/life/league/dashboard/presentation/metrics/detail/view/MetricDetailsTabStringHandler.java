/*
 * Wraps ComposableSingletons$MetricDetailsTabViewKt$1.onMetricDetailsTabText as a Function1 that
 * casts its argument to String and returns that method's result.
 */
package life.league.dashboard.presentation.metrics.detail.view;

import kotlin.jvm.functions.Function1;

public final class MetricDetailsTabStringHandler implements Function1 {
    public MetricDetailsTabStringHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$MetricDetailsTabViewKt$1.onMetricDetailsTabText((String) obj);
    }

    public MetricDetailsTabStringHandler(int i) {
    }
}
