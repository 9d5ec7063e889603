/*
 * Describes one quick action. Every string field except description defaults to empty, while
 * description and the details object default to null when absent.
 */
package life.league.carehome.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickActionsResponse(
    @Json(name = "id") val id: String = "",
    @Json(name = "type") val type: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "description") val description: String? = null,
    @Json(name = "url") val url: String = "",
    @Json(name = "icon") val icon: String = "",
    @Json(name = "details") val detail: DetailResponse? = null
)
