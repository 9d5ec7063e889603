/*
 * Room converter pair storing java.util.Date as epoch milliseconds in a Long column, passing null
 * through unchanged both ways.
 */
package life.league.core.localdatasource.room.typeconverter;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.TypeConverter;

import java.util.Date;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class DateToLongConverter {
    public static final int $stable = 0;

    @TypeConverter
    @Nullable
    public final Date fromTimestamp(@Nullable Long l) {
        if (l != null) {
            // For example, 0L becomes the epoch instant, and dateToTimestamp on that Date gives 0L
            // back, so values round-trip exactly.
            return new Date(l.longValue());
        }
        return null;
    }

    @TypeConverter
    @Nullable
    public final Long dateToTimestamp(@Nullable Date date) {
        if (date != null) {
            return Long.valueOf(date.getTime());
        }
        return null;
    }
}
