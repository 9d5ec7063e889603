/*
 * Carries a section header's heading, read from the JSON key heading, with Moshi generating its
 * adapter.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonrySectionHeaderAttributes(
  @Json(name = "heading") val heading: String = ""
) : MasonryWidgetRemoteAttributes
