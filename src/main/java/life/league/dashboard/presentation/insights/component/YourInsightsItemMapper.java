/*
 * Adapts an insight handler to Function1. invoke casts its argument to DataInsightUIModel and
 * returns the result of ComposableSingletons$YourInsightsViewKt$1.onInsight. An argument of any
 * other type throws ClassCastException.
 */
package life.league.dashboard.presentation.insights.component;

import kotlin.jvm.functions.Function1;

import life.league.dashboard.presentation.insights.model.DataInsightUIModel;

public final class YourInsightsItemMapper implements Function1 {

    public YourInsightsItemMapper() {
    }

    @Override
    public final Object invoke(Object item) {
        return ComposableSingletons$YourInsightsViewKt$1.onInsight((DataInsightUIModel) item);
    }

    /**
     * The int argument is ignored.
     */
    public YourInsightsItemMapper(int i) {
    }
}
