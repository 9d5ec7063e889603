/*
 * Turns an ISO date-time string into its LocalDate, taken in the offset that the string carries;
 * null, empty strings and any string that makes parsing throw return null.
 */
package life.league.zendedex.activities.activityToolbox.extensions;

import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public final class StringExtKt {
    @Nullable
    public static final LocalDate toLocalDate(@Nullable String value) {
        LocalDate localDate;
        try {
            localDate = (value == null || value.length() == 0) ? null : DateTime.parse(value).toLocalDate();
        } catch (Exception e) {
            localDate = null;
        }
        return localDate;
    }
}
