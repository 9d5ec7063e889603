/*
 * Function0 that takes no argument and returns
 * ComposableSingletons$ReportMetricViewKt$2.onReportDefaultB's result.
 */
package life.league.dashboard.presentation.report;

import kotlin.jvm.functions.Function0;

public final class ReportMetricDefaultLambdaB implements Function0 {
    public ReportMetricDefaultLambdaB() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ReportMetricViewKt$2.onReportDefaultB();
    }

    public ReportMetricDefaultLambdaB(int i) {
    }
}
