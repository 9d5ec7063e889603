/*
 * Function0 that takes no argument and returns
 * ComposableSingletons$ReportMetricViewKt$3.onReportDefaultF's result.
 */
package life.league.dashboard.presentation.report;

import kotlin.jvm.functions.Function0;

public final class ReportMetricDefaultLambdaF implements Function0 {
    public ReportMetricDefaultLambdaF() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ReportMetricViewKt$3.onReportDefaultF();
    }

    public ReportMetricDefaultLambdaF(int i) {
    }
}
