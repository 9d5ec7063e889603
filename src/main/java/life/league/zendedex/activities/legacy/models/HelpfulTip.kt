package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A piece of content attached to an activity; opening it can count towards completing it.
 */
@JsonClass(generateAdapter = true)
data class HelpfulTip(
    val id: String,
    val type: String = "",
    val title: String = "",
    val description: String = "",
    val url: String = "",
    @Json(name = "image_content_id") val imageContentId: String = "",
    @Json(name = "image_url") val imageUrl: String = "",
    @Json(name = "contentful_image_asset") val contentfulImageAsset: ImageAsset = ImageAsset(),
) : Serializable
