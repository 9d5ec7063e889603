/*
 * A zero-argument Kotlin function that returns the result of
 * GenesisMonthYearPickerKt$PreviewGenesisMonthYearPicker$1$1.emptyAction; the int constructor
 * argument is unused.
 */
package life.league.genesis.commons.compose.component.input.monthYear;

import kotlin.jvm.functions.Function0;

public final class PreviewMonthYearEmptyLambda implements Function0 {
    public PreviewMonthYearEmptyLambda() {
    }

    public PreviewMonthYearEmptyLambda(int i) {
    }

    @Override
    public final Object invoke() {
        return GenesisMonthYearPickerKt$PreviewGenesisMonthYearPicker$1$1.emptyAction();
    }
}
