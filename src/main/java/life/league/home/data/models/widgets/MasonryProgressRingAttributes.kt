/*
 * Holds the text, image, progress value and deep link for a progress ring. Every field has a
 * default, so a missing JSON key falls back to an empty string or zero.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryProgressRingAttributes(
  val eyebrow: String = "",
  val heading: String = "",
  @Json(name = "image") val imageUrl: String = "",
  @Json(name = "imageAltText") val imageContentDescription: String = "",
  @Json(name = "currentText") val currentLabel: String = "",
  val progress: Int = 0,
  @Json(name = "suffixText") val suffixText: String = "",
  @Json(name = "footerText") val footerText: String = "",
  @Json(name = "action") val deeplinkUrl: String = "",
) : MasonryWidgetRemoteAttributes
