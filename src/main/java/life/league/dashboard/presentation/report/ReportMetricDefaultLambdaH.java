/*
 * Function0 that takes no argument and returns
 * ComposableSingletons$ReportMetricViewKt$3.onReportDefaultH's result.
 */
package life.league.dashboard.presentation.report;

import kotlin.jvm.functions.Function0;

public final class ReportMetricDefaultLambdaH implements Function0 {
    public ReportMetricDefaultLambdaH() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ReportMetricViewKt$3.onReportDefaultH();
    }

    public ReportMetricDefaultLambdaH(int i) {
    }
}
