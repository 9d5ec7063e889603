/*
 * Wraps ComposableSingletons$ReportMetricViewKt$2.onReportDateChange as a Function1 that casts its
 * argument to Date and returns that method's result.
 */
package life.league.dashboard.presentation.report;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class ReportMetricDateHandler implements Function1 {
    public ReportMetricDateHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$ReportMetricViewKt$2.onReportDateChange((Date) obj);
    }

    public ReportMetricDateHandler(int i) {
    }
}
