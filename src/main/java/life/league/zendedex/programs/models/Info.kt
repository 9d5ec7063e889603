/*
 * Holds a heading, body text, icon URL and image asset, each defaulting to empty, for Moshi and
 * Java serialization.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import life.league.zendedex.activities.legacy.models.ImageAsset

@JsonClass(generateAdapter = true)
data class Info(
  val heading: String = "",
  val content: String = "",
  @Json(name = "icon_url") val iconUrl: String = "",
  @Json(name = "contentful_image_asset") val imageAsset: ImageAsset = ImageAsset(),
) : Serializable
