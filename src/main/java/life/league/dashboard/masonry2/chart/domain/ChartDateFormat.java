/*
 * Two chart date styles, NUMERIC and LONG. A Kotlin entries list is built once from values() in
 * declaration order when the class loads.
 */
package life.league.dashboard.masonry2.chart.domain;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ChartDateFormat {
    NUMERIC,
    LONG;

    private static final EnumEntries<ChartDateFormat> entries;

    private ChartDateFormat() {
    }

    @NotNull
    public static EnumEntries<ChartDateFormat> getEntries() {
        return entries;
    }

    static {
        ChartDateFormat[] values = values();
        entries = EnumEntriesKt.enumEntries(values);
    }
}
