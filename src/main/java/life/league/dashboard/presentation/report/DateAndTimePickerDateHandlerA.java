/*
 * Wraps ComposableSingletons$DateAndTimePickerViewKt$1.onPickedDateA as a Function1 that casts its
 * argument to Date and returns that method's result.
 */
package life.league.dashboard.presentation.report;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class DateAndTimePickerDateHandlerA implements Function1 {
    public DateAndTimePickerDateHandlerA() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$DateAndTimePickerViewKt$1.onPickedDateA((Date) obj);
    }

    public DateAndTimePickerDateHandlerA(int i) {
    }
}
