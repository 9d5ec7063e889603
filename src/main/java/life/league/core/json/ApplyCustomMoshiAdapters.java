/*
 * Declares one hook taking a Moshi.Builder plus a boolean flag and returning a builder.
 */
package life.league.core.json;

import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;

public interface ApplyCustomMoshiAdapters {
    @NotNull
    Moshi.Builder invoke(@NotNull Moshi.Builder builder, boolean enabled);
}
