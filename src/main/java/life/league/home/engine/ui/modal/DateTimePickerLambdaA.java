/*
 * Stateless one-argument function that casts its argument to LocalDateTime and returns the result
 * of ComposableSingletons$DateTimePickerKt$1.onDateTimeChanged for it.
 */
package life.league.home.engine.ui.modal;

import java.time.LocalDateTime;

import kotlin.jvm.functions.Function1;

public final class DateTimePickerLambdaA implements Function1 {
    public DateTimePickerLambdaA() {
    }

    public DateTimePickerLambdaA(int ignored) {
    }

    @Override
    public final Object invoke(Object dateTime) {
        return ComposableSingletons$DateTimePickerKt$1.onDateTimeChanged((LocalDateTime) dateTime);
    }
}
