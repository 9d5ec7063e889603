/*
 * Wraps ComposableSingletons$ReportMetricViewKt$2.onReportValueChange as a Function2, casting its
 * first argument to ValueField and its second to String.
 */
package life.league.dashboard.presentation.report;

import kotlin.jvm.functions.Function2;

import life.league.dashboard.domain.model.ValueField;

public final class ReportMetricValueFieldHandler implements Function2 {
    public ReportMetricValueFieldHandler() {
    }

    @Override
    public final Object invoke(Object field, Object value) {
        // A wrongly typed argument throws ClassCastException before the call.
        return ComposableSingletons$ReportMetricViewKt$2.onReportValueChange((ValueField) field, (String) value);
    }

    public ReportMetricValueFieldHandler(int i) {
    }
}
