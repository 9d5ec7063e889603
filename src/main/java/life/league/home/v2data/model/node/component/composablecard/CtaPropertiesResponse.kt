/*
 * Holds a card's call-to-action properties as read from JSON. label defaults to an empty string,
 * and the other properties default to null.
 */
package life.league.home.v2data.model.node.component.composablecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each default applies only when its key is missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class CtaPropertiesResponse(
    @Json(name = "type") val type: String? = null,
    @Json(name = "label") val label: String = "",
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "iconAltText") val iconAltText: String? = null,
    @Json(name = "indicator") val indicator: String? = null,
    @Json(name = "indicatorAltText") val indicatorAltText: String? = null
)
