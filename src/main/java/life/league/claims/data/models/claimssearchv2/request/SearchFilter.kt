/*
 * Filter with a required string key and an optional value list that defaults to null.
 */
package life.league.claims.data.models.claimssearchv2.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchFilter(
    @Json(name = "key") val key: String,
    @Json(name = "value") val value: List<String>? = null,
)
