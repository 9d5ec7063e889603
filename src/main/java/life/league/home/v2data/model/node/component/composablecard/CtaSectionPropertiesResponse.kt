/*
 * Holds a CTA section's position and up to two call-to-action entries, each defaulting to null
 * when its JSON key is absent.
 */
package life.league.home.v2data.model.node.component.composablecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CtaSectionPropertiesResponse(
    @Json(name = "position") val position: String? = null,
    @Json(name = "firstCTA") val firstCTA: CtaPropertiesResponse? = null,
    @Json(name = "secondCTA") val secondCTA: CtaPropertiesResponse? = null,
)
