/*
 * Image URL and alt text for a footer image, each empty when absent from JSON.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryImageFooterAttributes(
  @Json(name = "image_url") val imageUrl: String = "",
  @Json(name = "image_alt_text") val altText: String = "",
) : MasonryWidgetRemoteAttributes
