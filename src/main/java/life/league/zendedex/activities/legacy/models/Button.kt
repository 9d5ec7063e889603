package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A labelled button with an image (the program modal's co-branding button). Every property has a
 * default, so a modal may omit the button or any of its keys.
 */
@JsonClass(generateAdapter = true)
data class Button(
    val text: String = "",
    @Json(name = "contentful_image_asset") val imageAsset: ImageAsset = ImageAsset(),
) : Serializable
