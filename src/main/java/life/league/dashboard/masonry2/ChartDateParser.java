/*
 * Turns a date string into a Date, and the result may be null.
 */
package life.league.dashboard.masonry2;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChartDateParser {
    @Nullable
    Date parseDate(@NotNull String dateString);
}
