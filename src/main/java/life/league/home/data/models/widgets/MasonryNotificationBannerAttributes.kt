/*
 * Carries a notification banner's heading, image, body text and url as strings, each empty when
 * its JSON key is absent, as one kind of MasonryWidgetRemoteAttributes.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryNotificationBannerAttributes(
    @Json(name = "heading")
    val title: String = "",
    @Json(name = "image")
    val imageUrl: String = "",
    @Json(name = "body")
    val description: String = "",
    @Json(name = "url")
    val deeplinkUrl: String = "",
) : MasonryWidgetRemoteAttributes
