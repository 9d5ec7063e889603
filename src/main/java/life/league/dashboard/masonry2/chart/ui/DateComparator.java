/*
 * Raw Comparator that casts both arguments to Date and lets ChartUiDataMapperUtilsKt.compareDates
 * decide order; non-Date arguments throw ClassCastException.
 */
package life.league.dashboard.masonry2.chart.ui;

import java.util.Comparator;
import java.util.Date;

public final class DateComparator implements Comparator {
    public DateComparator() {
    }

    @Override
    public final int compare(Object a, Object b) {
        return ChartUiDataMapperUtilsKt.compareDates((Date) a, (Date) b);
    }

    public DateComparator(int i) {
    }
}
