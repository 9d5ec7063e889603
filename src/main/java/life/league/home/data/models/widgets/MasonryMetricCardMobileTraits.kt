/*
 * Holds a metric card's mobile styling: JSON backgroundColor fills backgroundColour, which
 * defaults to empty.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryMetricCardMobileTraits(
    @Json(name = "backgroundColor") val backgroundColour: String = "",
)
