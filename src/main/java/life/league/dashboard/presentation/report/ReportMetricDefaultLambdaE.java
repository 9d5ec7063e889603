/*
 * Function0 that takes no argument and returns
 * ComposableSingletons$ReportMetricViewKt$2.onReportDefaultE's result.
 */
package life.league.dashboard.presentation.report;

import kotlin.jvm.functions.Function0;

public final class ReportMetricDefaultLambdaE implements Function0 {
    public ReportMetricDefaultLambdaE() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ReportMetricViewKt$2.onReportDefaultE();
    }

    public ReportMetricDefaultLambdaE(int i) {
    }
}
