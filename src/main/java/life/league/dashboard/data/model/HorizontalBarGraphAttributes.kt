/*
 * Holds the JSON shape of a horizontal bar graph card: an optional body and callout, and a
 * required cta and heading string.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HorizontalBarGraphAttributes(
    @Json(name = "body")
    val bodyResponse: HorizontalBarGraphBodyResponse?,
    @Json(name = "callout")
    val calloutAttribute: CalloutAttribute?,
    @Json(name = "cta")
    val cta: String,
    @Json(name = "heading")
    val heading: String
)
