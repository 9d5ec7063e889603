/*
 * Declares a JSON conversion contract: two methods parse a string into a given class with nullable
 * results (only the socket one throws IOException), and two render a typed value.
 */
package life.league.networking.json;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public interface JsonAdapter {

    @Nullable
    <T> T fromLeagueSocketApiJson(@NotNull Class<T> dataClass,
            @NotNull String json) throws IOException;

    @Nullable
    <T> T fromStandardJson(
            @NotNull Class<T> dataClass,
            @NotNull String json);

    @NotNull
    <T> JSONObject toJSONObject(@NotNull Class<T> dataClass,
            T data);

    @NotNull
    <T> String toJson(@NotNull Class<T> dataClass,
            T data);

}
