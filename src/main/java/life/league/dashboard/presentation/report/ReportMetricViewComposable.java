/*
 * Captures a ReportMetricState, a value-change callback, a date callback, four no-argument
 * callbacks and an int, then replays them into ReportMetricViewKt.updateReportMetricViewContent
 * each time it is invoked as a Function2 with a Composer and an Integer. The eight fields are set
 * once in the constructor, so each invocation renders from the same inputs.
 */
package life.league.dashboard.presentation.report;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.dashboard.presentation.report.state.ReportMetricState;

public final class ReportMetricViewComposable implements Function2 {
    public final ReportMetricState state;
    public final Function2 onValueChange;
    public final Function1 onDateChange;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onOpenDatePicker;
    public final Function0 onOpenTimePicker;
    /**
     * Passed unchanged to every call, unlike the composer and update flags that arrive fresh with
     * each invocation.
     */
    public final int changed;

    public ReportMetricViewComposable(ReportMetricState state, Function2 onValueChange, Function1 onDateChange, Function0 onConfirm, Function0 onCancel, Function0 onOpenDatePicker, Function0 onOpenTimePicker, int changed) {
        this.state = state;
        this.onValueChange = onValueChange;
        this.onDateChange = onDateChange;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onOpenDatePicker = onOpenDatePicker;
        this.onOpenTimePicker = onOpenTimePicker;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object updateFlags) {
        // Casts the first argument to Composer and the second to Integer. The captured values come
        // first in the argument order that the target method expects.
        return ReportMetricViewKt.updateReportMetricViewContent(this.state, this.onValueChange, this.onDateChange, this.onConfirm, this.onCancel, this.onOpenDatePicker, this.onOpenTimePicker, this.changed, (Composer) composer, (Integer) updateFlags);
    }
}
