/*
 * Stateless one-argument function that casts its argument to LocalDateTime and returns the result
 * of ComposableSingletons$DateTimePickerKt$1.onDateTimeSelected for it.
 */
package life.league.home.engine.ui.modal;

import java.time.LocalDateTime;

import kotlin.jvm.functions.Function1;

public final class DateTimePickerLambdaB implements Function1 {
    public DateTimePickerLambdaB() {
    }

    public DateTimePickerLambdaB(int ignored) {
    }

    @Override
    public final Object invoke(Object dateTime) {
        return ComposableSingletons$DateTimePickerKt$1.onDateTimeSelected((LocalDateTime) dateTime);
    }
}
