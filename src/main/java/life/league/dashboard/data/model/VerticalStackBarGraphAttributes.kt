/*
 * Holds the decoded attributes of a vertical stack bar graph: an optional body and callout, plus
 * required cta and heading strings.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerticalStackBarGraphAttributes(
    @Json(name = "body") val bodyResponse: VerticalStackBarGraphBodyResponse?,
    @Json(name = "callout") val calloutAttribute: CalloutAttribute?,
    @Json(name = "cta") val cta: String,
    @Json(name = "heading") val heading: String
)
