/*
 * Wraps ComposableSingletons$DateAndTimePickerViewKt$1.onPickedDateC as a Function1 that casts its
 * argument to Date and returns that method's result.
 */
package life.league.dashboard.presentation.report;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class DateAndTimePickerDateHandlerC implements Function1 {
    public DateAndTimePickerDateHandlerC() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$DateAndTimePickerViewKt$1.onPickedDateC((Date) obj);
    }

    public DateAndTimePickerDateHandlerC(int i) {
    }
}
