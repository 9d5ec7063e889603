/*
 * Wraps MetricDetailsScreenKt$PreviewMetricDetailsScreenEmptyState$1.onPreviewActionB as a
 * Function1 for the empty-state preview, casting its argument to MetricDetailViewAction and
 * returning that method's result.
 */
package life.league.dashboard.presentation.metrics.detail.view;

import kotlin.jvm.functions.Function1;

import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewAction;

public final class PreviewEmptyStateActionBHandler implements Function1 {
    public PreviewEmptyStateActionBHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        return MetricDetailsScreenKt$PreviewMetricDetailsScreenEmptyState$1.onPreviewActionB((MetricDetailViewAction) obj);
    }

    public PreviewEmptyStateActionBHandler(int i) {
    }
}
