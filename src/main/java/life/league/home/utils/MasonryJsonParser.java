/*
 * Declares one parse method that turns a JSON string into a T, or returns null.
 */
package life.league.home.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MasonryJsonParser<T extends Object> {
    @Nullable
    T parse(@NotNull Class<T> type, @NotNull String json);
}
