/*
 * Wraps ComposableSingletons$MetricDetailsScreenKt$1.onMetricDetailsAction as a Function1, casting
 * its argument to MetricDetailViewAction and returning that method's result.
 */
package life.league.dashboard.presentation.metrics.detail.view;

import kotlin.jvm.functions.Function1;

import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewAction;

public final class MetricDetailsActionHandler implements Function1 {
    public MetricDetailsActionHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of any other type throws ClassCastException here.
        return ComposableSingletons$MetricDetailsScreenKt$1.onMetricDetailsAction((MetricDetailViewAction) obj);
    }

    public MetricDetailsActionHandler(int i) {
    }
}
