/*
 * Function0 that takes no argument and returns the result of
 * ComposableSingletons$NumericInputReportMetricViewKt$1.onNumericInputDefaultD.
 */
package life.league.dashboard.presentation.report;

import kotlin.jvm.functions.Function0;

public final class NumericInputDefaultLambdaD implements Function0 {
    public NumericInputDefaultLambdaD() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$NumericInputReportMetricViewKt$1.onNumericInputDefaultD();
    }

    public NumericInputDefaultLambdaD(int i) {
    }
}
