/*
 * Function1 that casts its argument to a Compose SemanticsPropertyReceiver and passes it to
 * MetricTodayViewKt.applyMetricTodaySemantics, the shape a semantics modifier block takes.
 */
package life.league.dashboard.presentation.metrics.detail.view;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class MetricTodaySemanticsAdapter implements Function1 {
    public MetricTodaySemanticsAdapter() {
    }

    @Override
    public final Object invoke(Object obj) {
        return MetricTodayViewKt.applyMetricTodaySemantics((SemanticsPropertyReceiver) obj);
    }

    public MetricTodaySemanticsAdapter(int i) {
    }
}
