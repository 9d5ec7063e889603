/*
 * Room converters that persist a ShortDate as text and rebuild it on read, pairing the raw string
 * with what DateUtils.parseShortDate makes of it.
 */
package life.league.core.localdatasource.room.typeconverter;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.TypeConverter;

import life.league.core.util.DateUtils;
import life.league.core.util.ShortDate;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ShortDateToStringConverter {
    public static final int $stable = 0;

    @TypeConverter
    @Nullable
    public final ShortDate fromTimestamp(@Nullable String str) {
        // A null column reads back as null.
        if (str == null) {
            return null;
        }
        // The raw column text goes in as the first constructor argument next to its parsed form;
        // any parse failure comes from DateUtils.parseShortDate.
        return new ShortDate(str, DateUtils.parseShortDate(str));
    }

    @TypeConverter
    @Nullable
    public final String dateToTimestamp(@Nullable ShortDate shortDate) {
        if (shortDate != null) {
            // Only the string value is written, so the parsed part is recomputed on every read.
            return shortDate.getStringValue();
        }
        return null;
    }
}
