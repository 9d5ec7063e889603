/*
 * Parses a string into a Joda LocalDate, returning null for null or empty input and for any
 * string, such as a blank one, that makes parsing throw.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public final class BiometricComponentKt {
    static final LocalDate toLocalDate(String value) {
        LocalDate localDate;
        try {
            localDate = (value == null || value.length() == 0) ? null : DateTime.parse(value).toLocalDate();
        } catch (Exception e) {
            localDate = null;
        }
        return localDate;
    }
}
