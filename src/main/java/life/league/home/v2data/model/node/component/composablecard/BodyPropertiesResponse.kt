/*
 * Holds the body part of a composable card as read from JSON. Only backgroundImage,
 * backgroundOverlay and subheading have non-null defaults. Every other property falls back to null
 * when it is absent.
 */
package life.league.home.v2data.model.node.component.composablecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi reads and writes this class through BodyPropertiesResponseJsonAdapter. Each default
 * applies only when its key is missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class BodyPropertiesResponse(
    @Json(name = "backgroundImage") val backgroundImage: String = "",
    @Json(name = "backgroundOverlay") val backgroundOverlay: Boolean = false,
    @Json(name = "tags") val tags: List<TagPropertiesResponse>? = null,
    @Json(name = "caption") val caption: String? = null,
    @Json(name = "heading") val heading: String? = null,
    @Json(name = "subheading") val subheading: String = "",
    @Json(name = "imagePosition") val imagePosition: String? = null,
    @Json(name = "imageSrc") val imageSrc: String? = null,
    @Json(name = "imageAltText") val imageAltText: String? = null,
    @Json(name = "trailingIndicator") val trailingIndicator: String? = null
)
