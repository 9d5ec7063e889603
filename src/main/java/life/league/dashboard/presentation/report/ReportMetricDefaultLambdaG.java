/*
 * Function0 that takes no argument and returns
 * ComposableSingletons$ReportMetricViewKt$3.onReportDefaultG's result.
 */
package life.league.dashboard.presentation.report;

import kotlin.jvm.functions.Function0;

public final class ReportMetricDefaultLambdaG implements Function0 {
    public ReportMetricDefaultLambdaG() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ReportMetricViewKt$3.onReportDefaultG();
    }

    public ReportMetricDefaultLambdaG(int i) {
    }
}
