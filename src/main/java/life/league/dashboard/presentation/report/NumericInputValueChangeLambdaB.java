/*
 * Wraps ComposableSingletons$NumericInputReportMetricViewKt$1.onNumericInputValueChangeB as a
 * Function2, casting its first argument to ValueField and its second to String.
 */
package life.league.dashboard.presentation.report;

import kotlin.jvm.functions.Function2;

import life.league.dashboard.domain.model.ValueField;

public final class NumericInputValueChangeLambdaB implements Function2 {
    public NumericInputValueChangeLambdaB() {
    }

    @Override
    public final Object invoke(Object field, Object value) {
        // A wrongly typed argument throws ClassCastException before the call.
        return ComposableSingletons$NumericInputReportMetricViewKt$1.onNumericInputValueChangeB((ValueField) field, (String) value);
    }

    public NumericInputValueChangeLambdaB(int i) {
    }
}
