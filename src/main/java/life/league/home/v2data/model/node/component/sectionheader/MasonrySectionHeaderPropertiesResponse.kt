/*
 * Holds the text and flag a section header node is built from, with @Json mapping JSON keys to
 * properties and constructor defaults covering keys absent from the payload.
 */
package life.league.home.v2data.model.node.component.sectionheader

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
public data class MasonrySectionHeaderPropertiesResponse(
  @Json(name = "heading") val headingText: String = "",
  @Json(name = "buttonLabel") val buttonLabel: String = "",
  @Json(name = "isCtaLabelledByHeading") val isCtaLabelledByHeading: Boolean = false,
  @Json(name = "subtitle") val subtitle: String? = null,
) : MasonryNodePropertiesResponse()
