/*
 * Holds a month-and-year dialog's selection, two year ranges (min/max and start/end), its month,
 * year, done and dismiss callbacks, a Modifier and three integers. It hands all of them to
 * GenesisMonthYearPickerKt.invokeMonthYearPicker whenever it is called with a Composer and an
 * Integer, and returns that result. The captured values are final, so each call repeats the same
 * inputs. onDismiss is a one-argument function, while onDone takes none.
 */
package life.league.genesis.commons.compose.component.input.monthYear;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GenesisMonthYearPickerDialogLambda implements Function2 {
    public final MonthOption selectedMonth;
    public final Integer selectedYear;
    public final int minYear;
    public final int maxYear;
    /**
     * startYear and endYear are stored apart from minYear and maxYear and are passed as separate
     * arguments.
     */
    public final int startYear;
    public final int endYear;
    public final Function1 onMonthSelected;
    public final Function1 onYearSelected;
    public final Function0 onDone;
    public final Function1 onDismiss;
    public final Modifier modifier;
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Arguments are stored field for field, in the same order that invoke later passes them to
     * invokeMonthYearPicker. Adding or reordering one means changing both places.
     */
    public GenesisMonthYearPickerDialogLambda(MonthOption selectedMonth,
                                              Integer selectedYear,
                                              int minYear,
                                              int maxYear,
                                              int startYear,
                                              int endYear,
                                              Function1 onMonthSelected,
                                              Function1 onYearSelected,
                                              Function0 onDone,
                                              Function1 onDismiss,
                                              Modifier modifier,
                                              int changed,
                                              int changed1,
                                              int changed2) {
        this.selectedMonth = selectedMonth;
        this.selectedYear = selectedYear;
        this.minYear = minYear;
        this.maxYear = maxYear;
        this.startYear = startYear;
        this.endYear = endYear;
        this.onMonthSelected = onMonthSelected;
        this.onYearSelected = onYearSelected;
        this.onDone = onDone;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * Casts obj to Composer and obj2 to Integer before delegating. A wrong type throws
     * ClassCastException; a null passes through the cast unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return GenesisMonthYearPickerKt.invokeMonthYearPicker(
                selectedMonth,
                selectedYear,
                minYear,
                maxYear,
                startYear,
                endYear,
                onMonthSelected,
                onYearSelected,
                onDone,
                onDismiss,
                modifier,
                changed,
                changed1,
                changed2,
                (Composer) obj,
                (Integer) obj2
        );
    }
}
