/*
 * Function0 that takes no argument and returns
 * ComposableSingletons$ReportMetricViewKt$2.onReportDefaultC's result.
 */
package life.league.dashboard.presentation.report;

import kotlin.jvm.functions.Function0;

public final class ReportMetricDefaultLambdaC implements Function0 {
    public ReportMetricDefaultLambdaC() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ReportMetricViewKt$2.onReportDefaultC();
    }

    public ReportMetricDefaultLambdaC(int i) {
    }
}
