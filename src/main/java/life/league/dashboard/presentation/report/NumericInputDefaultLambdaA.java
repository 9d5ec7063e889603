/*
 * Function0 that takes no argument and returns the result of
 * ComposableSingletons$NumericInputReportMetricViewKt$1.onNumericInputDefaultA.
 */
package life.league.dashboard.presentation.report;

import kotlin.jvm.functions.Function0;

public final class NumericInputDefaultLambdaA implements Function0 {
    public NumericInputDefaultLambdaA() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$NumericInputReportMetricViewKt$1.onNumericInputDefaultA();
    }

    public NumericInputDefaultLambdaA(int i) {
    }
}
