/*
 * Wraps ComposableSingletons$ReportMetricViewKt$3.onReportDateChangeB as a Function1 that casts
 * its argument to Date and returns that method's result.
 */
package life.league.dashboard.presentation.report;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class ReportMetricDateHandlerB implements Function1 {
    public ReportMetricDateHandlerB() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$ReportMetricViewKt$3.onReportDateChangeB((Date) obj);
    }

    public ReportMetricDateHandlerB(int i) {
    }
}
