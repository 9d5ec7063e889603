/*
 * Wraps ComposableSingletons$RadioSelectionReportMetricViewKt$1.onRadioValueSelected as a
 * Function1 that casts its argument to a boxed Float and returns that method's result.
 */
package life.league.dashboard.presentation.report;

import kotlin.jvm.functions.Function1;

public final class RadioSelectionFloatHandler implements Function1 {
    public RadioSelectionFloatHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$RadioSelectionReportMetricViewKt$1.onRadioValueSelected((Float) obj);
    }

    public RadioSelectionFloatHandler(int i) {
    }
}
