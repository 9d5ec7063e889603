/*
 * Function0 that takes no argument and returns
 * ComposableSingletons$ReportMetricViewKt$2.onReportDefaultA's result.
 */
package life.league.dashboard.presentation.report;

import kotlin.jvm.functions.Function0;

public final class ReportMetricDefaultLambdaA implements Function0 {
    public ReportMetricDefaultLambdaA() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ReportMetricViewKt$2.onReportDefaultA();
    }

    public ReportMetricDefaultLambdaA(int i) {
    }
}
