/*
 * Wraps ComposableSingletons$MetricDetailsTabViewKt$1.onMetricDetailsTabAction as a Function1,
 * casting its argument to MetricDetailViewAction and returning that method's result.
 */
package life.league.dashboard.presentation.metrics.detail.view;

import kotlin.jvm.functions.Function1;

import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewAction;

public final class MetricDetailsTabActionHandler implements Function1 {
    public MetricDetailsTabActionHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a MetricDetailViewAction throws ClassCastException here.
        return ComposableSingletons$MetricDetailsTabViewKt$1.onMetricDetailsTabAction((MetricDetailViewAction) obj);
    }

    public MetricDetailsTabActionHandler(int i) {
    }
}
