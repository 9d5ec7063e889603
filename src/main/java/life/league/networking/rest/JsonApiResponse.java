package life.league.networking.rest;

import com.squareup.moshi.JsonClass;

/**
 * @deprecated This is a legacy data model.  Please use our new
 * JsonAPI Parser and Adapter instead.
 */
@kotlin.Deprecated(
        message = "This is a legacy data model.  Please use our new JsonAPI Parser and Adapter instead: "
                + "https://docs.example/wiki/spaces/TECH/pages/3088777942/Android+JSON+API+Custom+Parser+and+Adapter+-Specifications"
)
@JsonClass(generateAdapter = true)
public final class JsonApiResponse<T> {
    /**
     * Moshi's generated adapter fills this from the JSON member "data". It skips other top-level
     * members, so they are not kept.
     */
    private final T data;

    public JsonApiResponse(T data) {
        this.data = data;
    }

    public final T getData() {
        return data;
    }
}
