/*
 * Holds an optional list of SearchFilter, read and written under "filters" and null when that key
 * is absent.
 */
package life.league.claims.data.models.claimssearchv2.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchAttributes(
    @Json(name = "filters")
    val filters: List<SearchFilter>? = null
)
