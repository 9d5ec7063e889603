/*
 * Holds a list of insight attributes with its links and meta; every field has a default, so a JSON
 * object that lacks any of these keys still decodes.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsightListResponse(
    @Json(name = "data")
    val data: List<AttributesResponse> = emptyList(),
    @Json(name = "links")
    val links: LinksResponse = LinksResponse(),
    @Json(name = "meta")
    val meta: InsightListResponseMeta = InsightListResponseMeta(unitSnake = "")
)
