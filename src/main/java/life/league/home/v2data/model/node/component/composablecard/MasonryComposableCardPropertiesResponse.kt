/*
 * Models a composable card's properties as a MasonryNodePropertiesResponse subtype. Every field is
 * nullable and defaults to null, so any key missing from the JSON leaves its field empty.
 */
package life.league.home.v2data.model.node.component.composablecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

/**
 * The JSON key cta fills ctaSection.
 */
@JsonClass(generateAdapter = true)
data class MasonryComposableCardPropertiesResponse(
    @Json(name = "backgroundColor") val backgroundColor: String? = null,
    @Json(name = "dismissButtonLabel") val dismissButtonLabel: String? = null,
    @Json(name = "media") val media: MediaPropertiesResponse? = null,
    @Json(name = "body") val body: BodyPropertiesResponse? = null,
    @Json(name = "cta") val ctaSection: CtaSectionPropertiesResponse? = null,
    @Json(name = "progressBar") val progressBar: ProgressBarPropertiesResponse? = null,
) : MasonryNodePropertiesResponse()
