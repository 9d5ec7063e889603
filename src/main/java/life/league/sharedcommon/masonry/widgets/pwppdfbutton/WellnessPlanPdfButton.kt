/*
 * Moshi model mapping the button_text and link_url attributes to the button label and deeplink
 * URL.
 */
package life.league.sharedcommon.masonry.widgets.pwppdfbutton

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WellnessPlanPdfButton(
  @Json(name = "button_text") val text: String,
  @Json(name = "link_url") val url: String
)
