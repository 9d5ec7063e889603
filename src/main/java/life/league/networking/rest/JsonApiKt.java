/*
 * Wraps any value, including null, in a new JsonApiData.
 */
package life.league.networking.rest;

import org.jetbrains.annotations.NotNull;

public final class JsonApiKt {

    @NotNull
    public static final <T> JsonApiData<T> jsonData(T data) {
        return new JsonApiData<>(data);
    }
}
