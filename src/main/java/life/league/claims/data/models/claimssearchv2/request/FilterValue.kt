/*
 * Declares a filter value made of a nullable selection type and a nullable option list, both
 * defaulting to null. The enum's @Json names are the wire strings that Moshi reads and writes for
 * Type.
 */
package life.league.claims.data.models.claimssearchv2.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FilterValue(
    @Json(name = "type")
    val type: Type? = null,
    @Json(name = "options")
    val options: List<FilterOptions>? = null,
) {
    @JsonClass(generateAdapter = false)
    public enum class Type(
        public val `value`: String,
    ) {
        @Json(name = "multi-select")
        MULTI_MINUS_SELECT("multi-select"),
        @Json(name = "single-select")
        SINGLE_MINUS_SELECT("single-select"),
    }
}
