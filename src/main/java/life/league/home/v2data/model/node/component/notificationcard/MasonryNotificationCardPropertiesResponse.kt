/*
 * Holds a notification card's text as read from JSON, mapping the keys eyebrow, body and
 * supplementaryText onto differently named properties that default to empty strings.
 */
package life.league.home.v2data.model.node.component.notificationcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryNotificationCardPropertiesResponse(
    @Json(name = "eyebrow") val highlightedText: String = "",
    @Json(name = "heading") val heading: String = "",
    @Json(name = "body") val subheading: String = "",
    @Json(name = "supplementaryText") val info: String = ""
) : MasonryNodePropertiesResponse()
