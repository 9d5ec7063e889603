/*
 * Wraps ComposableSingletons$NumericInputReportMetricViewKt$1.onNumericInputValueChangeC as a
 * Function2, casting its first argument to ValueField and its second to String.
 */
package life.league.dashboard.presentation.report;

import kotlin.jvm.functions.Function2;

import life.league.dashboard.domain.model.ValueField;

public final class NumericInputValueChangeLambdaC implements Function2 {
    public NumericInputValueChangeLambdaC() {
    }

    @Override
    public final Object invoke(Object field, Object value) {
        // A wrongly typed argument throws ClassCastException before the call.
        return ComposableSingletons$NumericInputReportMetricViewKt$1.onNumericInputValueChangeC((ValueField) field, (String) value);
    }

    public NumericInputValueChangeLambdaC(int i) {
    }
}
