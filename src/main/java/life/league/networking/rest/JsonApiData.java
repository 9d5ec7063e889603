package life.league.networking.rest;

import com.squareup.moshi.JsonClass;

/**
 * @deprecated This is a legacy data model.  Please Use our new
 * JsonAPI Parser and Adapter instead.
 */
@kotlin.Deprecated(
        message = "This is a legacy data model.  Please Use our new JsonAPI Parser and Adapter instead: "
                + "https://docs.example/wiki/spaces/TECH/pages/3088777942/Android+JSON+API+Custom+Parser+and+Adapter+-Specifications"
)
@JsonClass(generateAdapter = true)
public final class JsonApiData<T> {
    /**
     * Moshi's generated adapter maps this field to the JSON member "data". The value is stored as
     * given, including null.
     */
    private final T data;

    public JsonApiData(T data) {
        this.data = data;
    }

    public final T getData() {
        return data;
    }
}
