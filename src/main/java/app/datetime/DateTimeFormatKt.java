/*
 * Formats the date at the given hour and minute with the supplied formatter. An out-of-range hour
 * or minute makes LocalTime.of throw DateTimeException.
 */
package app.datetime;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public final class DateTimeFormatKt {
    public static String formatDateTime(int hour, int minute, LocalDate localDate, DateTimeFormatter dateTimeFormatter) {
        String strFormat = dateTimeFormatter.format(LocalDateTime.of(localDate, LocalTime.of(hour, minute)));
        return strFormat;
    }
}
