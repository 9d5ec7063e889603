/*
 * Describes an image by source type, source string, description and an optional aspect ratio
 * string.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageContent(
    val type: ImageSourceType,
    val src: String,
    val description: String,
    @Json(name = "aspect_ratio")
    val aspectRatio: String? = null,
)
