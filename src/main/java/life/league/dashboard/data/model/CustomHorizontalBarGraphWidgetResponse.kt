/*
 * Moshi-decoded widget record with id, type and horizontal bar graph attributes, all required and
 * none defaulted.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomHorizontalBarGraphWidgetResponse(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "attributes") val attributes: HorizontalBarGraphAttributes,
)
