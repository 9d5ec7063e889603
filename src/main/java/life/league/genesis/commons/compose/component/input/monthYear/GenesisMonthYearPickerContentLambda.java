/*
 * Captures a month picker's month and year callbacks, its current selection, its year bounds, a
 * flags integer, a Modifier and three change integers once. On each two-argument call it forwards
 * all of them, plus a Composer and an Integer, to GenesisMonthYearPickerKt.invokeBody and returns
 * that result. Every field is final, so repeated calls rerun invokeBody with the same captured
 * inputs. Only the two call arguments vary between calls.
 */
package life.league.genesis.commons.compose.component.input.monthYear;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GenesisMonthYearPickerContentLambda implements Function2 {
    public final Modifier modifier;
    public final int maxYear;
    public final Integer selectedYear;
    public final int minYear;
    public final Function1 onYearSelected;
    public final int flags;
    public final MonthOption selectedMonth;
    public final Function1 onMonthSelected;
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * The parameter order here differs from the field declaration order. The invoke call below
     * follows this constructor order, which must match invokeBody's parameter list.
     */
    public GenesisMonthYearPickerContentLambda(Function1 onMonthSelected,
                                               Function1 onYearSelected,
                                               MonthOption selectedMonth,
                                               Integer selectedYear,
                                               int minYear,
                                               int maxYear,
                                               int flags,
                                               int changed,
                                               Modifier modifier,
                                               int changed1,
                                               int changed2) {
        this.onMonthSelected = onMonthSelected;
        this.onYearSelected = onYearSelected;
        this.selectedMonth = selectedMonth;
        this.selectedYear = selectedYear;
        this.minYear = minYear;
        this.maxYear = maxYear;
        this.flags = flags;
        this.changed = changed;
        this.modifier = modifier;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * The first argument is cast to Composer and the second to Integer. Any other type throws
     * ClassCastException, while null passes both casts.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return GenesisMonthYearPickerKt.invokeBody(
                onMonthSelected,
                onYearSelected,
                selectedMonth,
                selectedYear,
                minYear,
                maxYear,
                flags,
                changed,
                modifier,
                changed1,
                changed2,
                (Composer) obj,
                (Integer) obj2
        );
    }
}
