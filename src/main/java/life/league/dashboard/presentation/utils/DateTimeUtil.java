/*
 * Formats an hour and a minute as a zero-padded clock string, either in 24-hour form with no
 * suffix or in 12-hour form with an am or pm suffix.
 */
package life.league.dashboard.presentation.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class DateTimeUtil {
    public static final int $stable = 0;
    @NotNull
    public static final DateTimeUtil INSTANCE = new DateTimeUtil();
    private static final int HOURS_12 = 12;

    private DateTimeUtil() {
    }

    @NotNull
    public final String getFormattedTime(int hour, int minute, boolean is24Hour) {
        int displayHour;
        String suffix;
        if (is24Hour) {
            suffix = "";
            displayHour = hour;
        } else {
            // Hours below 12 are am and 12 or above are pm. Hours 0 and 12 both display as 12, so
            // 0:30 gives 12:30am and 13:05 gives 01:05pm.
            if (hour < 12) {
                suffix = "am";
            } else {
                suffix = "pm";
            }
            if (hour == 0 || hour == 12) {
                displayHour = 12;
            } else {
                displayHour = hour % 12;
            }
        }
        // The default locale controls the digits String.format prints. Inputs are not
        // range-checked, so hour 25 in 12-hour form gives 01 with pm.
        Locale locale = Locale.getDefault();
        String format = String.format(locale, "%02d:%02d%s", Arrays.copyOf(new Object[]{Integer.valueOf(displayHour), Integer.valueOf(minute), suffix}, 3));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }
}
