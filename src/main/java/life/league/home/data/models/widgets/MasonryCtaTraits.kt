/*
 * Widget traits with one mobile value, defaulting to MasonryTextCtaMobile() when absent.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryCtaTraits(

  @Json(name = "mobile") val mobile: MasonryTextCtaMobile = MasonryTextCtaMobile()

): MasonryWidgetRemoteTraits
