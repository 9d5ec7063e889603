/*
 * Function0 that takes no argument and returns
 * ComposableSingletons$ReportMetricViewKt$3.onReportDefaultD's result.
 */
package life.league.dashboard.presentation.report;

import kotlin.jvm.functions.Function0;

public final class ReportMetricDefaultLambdaD implements Function0 {
    public ReportMetricDefaultLambdaD() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ReportMetricViewKt$3.onReportDefaultD();
    }

    public ReportMetricDefaultLambdaD(int i) {
    }
}
