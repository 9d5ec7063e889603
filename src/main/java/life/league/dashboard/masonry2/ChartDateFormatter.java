/*
 * Formats dates for charts, either with a named Format or with a ChartTimestampLabelFormat, and
 * exposes the Calendar used. Each Format entry carries two date patterns: a general one and one
 * used for Canadian French.
 */
package life.league.dashboard.masonry2;

import java.util.Calendar;
import java.util.Date;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import life.league.dashboard.masonry2.chart.domain.ChartTimestampLabelFormat;

import org.jetbrains.annotations.NotNull;

public interface ChartDateFormatter {
    @NotNull
    String formatDate(@NotNull Date date, @NotNull ChartDateFormatter.Format format);

    @NotNull
    String formatDate(@NotNull Date date, @NotNull ChartTimestampLabelFormat format);

    /**
     * Callers can use the returned Calendar for date arithmetic that should match the formatter's
     * settings.
     */
    @NotNull
    Calendar getCalendar();

    public static enum Format {
        /**
         * The two patterns differ only in MONTH_DAY_YEAR and MONTH_DAY, where Canadian French puts
         * the day first. For example, "MMM d, yyyy" becomes "d MMM yyyy" and drops the comma.
         */
        MONTH_DAY_YEAR("MMM d, yyyy", "d MMM yyyy"),
        WEEKDAY("EE", "EE"),
        MONTH_DAY("MMM d", "d MMM"),
        MONTH_YEAR("MMMM yyyy", "MMMM yyyy"),
        YEAR("yyyy", "yyyy"),
        MONTH("MMM", "MMM"),
        DAY("d", "d");

        private final String canadaFrenchPattern;
        private final String pattern;
        private static final EnumEntries<ChartDateFormatter.Format> entries;

        private Format(String pattern, String canadaFrenchPattern) {
            this.pattern = pattern;
            this.canadaFrenchPattern = canadaFrenchPattern;
        }

        @NotNull
        public final String getPattern() {
            return this.pattern;
        }

        @NotNull
        public final String getCanadaFrenchPattern() {
            return this.canadaFrenchPattern;
        }

        @NotNull
        public static EnumEntries<ChartDateFormatter.Format> getEntries() {
            return entries;
        }

        static {
            // Builds the Kotlin entries list once from values(), in declaration order, so
            // getEntries returns the same list object on every call.
            ChartDateFormatter.Format[] values = values();
            entries = EnumEntriesKt.enumEntries(values);
        }
    }
}
