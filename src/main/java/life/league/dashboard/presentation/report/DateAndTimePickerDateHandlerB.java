/*
 * Wraps ComposableSingletons$DateAndTimePickerViewKt$1.onPickedDateB as a Function1 that casts its
 * argument to Date and returns that method's result.
 */
package life.league.dashboard.presentation.report;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class DateAndTimePickerDateHandlerB implements Function1 {
    public DateAndTimePickerDateHandlerB() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$DateAndTimePickerViewKt$1.onPickedDateB((Date) obj);
    }

    public DateAndTimePickerDateHandlerB(int i) {
    }
}
