/*
 * Holds the display properties of one progress-bar node read from JSON: labels and their
 * positions, height, fill value and colour, minimum and maximum values, a stop-indicator flag and
 * width settings. It is a MasonryNodePropertiesResponse subtype, and
 * MasonryGDSProgressBarPropertiesResponseJsonAdapter converts it to and from JSON.
 */
package life.league.home.v2data.model.node.component.gdsprogressbar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

/**
 * Every property defaults to null except stopIndicator, which defaults to false, so any key may be
 * left out of the JSON; the JSON key width fills widthProperties.
 */
@JsonClass(generateAdapter = true)
data class MasonryGDSProgressBarPropertiesResponse(
    @Json(name = "primaryLabel") val primaryLabel: String? = null,
    @Json(name = "primaryLabelPosition") val primaryLabelPosition: String? = null,
    @Json(name = "height") val height: String? = null,
    @Json(name = "a11yLabel") val a11yLabel: String? = null,
    @Json(name = "fillProgressValue") val fillProgressValue: Float? = null,
    @Json(name = "fillColor") val fillColor: String? = null,
    @Json(name = "leadingLabel") val leadingLabel: String? = null,
    @Json(name = "trailingLabel") val trailingLabel: String? = null,
    @Json(name = "valueIndicatorPosition") val valueIndicatorPosition: String? = null,
    @Json(name = "minProgressValue") val minProgressValue: Int? = null,
    @Json(name = "maxProgressValue") val maxProgressValue: Int? = null,
    @Json(name = "stopIndicator") val stopIndicator: Boolean = false,
    @Json(name = "width") val widthProperties: GDSProgressBarWidthPropertiesResponse? = null,
) : MasonryNodePropertiesResponse()
