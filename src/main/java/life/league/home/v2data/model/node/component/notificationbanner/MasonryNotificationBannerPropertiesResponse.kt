/*
 * A JSON model for notification-banner properties that maps the keys heading, body, image and
 * imageAltText onto renamed String fields, each of which defaults to an empty string.
 */
package life.league.home.v2data.model.node.component.notificationbanner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryNotificationBannerPropertiesResponse(
    @Json(name = "heading") val title: String = "",
    @Json(name = "body") val description: String = "",
    @Json(name = "image") val imageUrl: String = "",
    @Json(name = "imageAltText") val dismissIconDescription: String = "",
) : MasonryNodePropertiesResponse()
