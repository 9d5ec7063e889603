/*
 * Adapts a one-argument Kotlin function to
 * GenesisMonthYearPickerKt$PreviewGenesisMonthYearPicker$1$1.onDateChanged, casting the argument
 * to java.util.Date; the int constructor argument is ignored.
 */
package life.league.genesis.commons.compose.component.input.monthYear;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class PreviewMonthYearDateLambda implements Function1 {
    public PreviewMonthYearDateLambda() {
    }

    public PreviewMonthYearDateLambda(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        return GenesisMonthYearPickerKt$PreviewGenesisMonthYearPicker$1$1.onDateChanged((Date) obj);
    }
}
