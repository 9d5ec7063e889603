/*
 * Holds a metric card node's properties read from JSON: heading, measurements, body, timestamp,
 * image URL and alt text, background colour, risk label and thermobar.
 */
package life.league.home.v2data.model.node.component.metriccard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryMetricCardPropertiesResponse(
    @Json(name = "heading")
    val heading: String = "",

    @Json(name = "measurements")
    val measurements: List<MasonryMeasurementResponse>? = null,

    @Json(name = "body")
    val body: String? = null,

    @Json(name = "timestamp")
    val timestamp: String? = null,

    /** specified URL of the image to load */
    @Json(name = "image")
    val imageUrl: String = "",

    @Json(name = "imageAltText")
    val imageContentDescription: String = "",

    val backgroundColorHex: String = "",

    @Json(name = "riskLabel")
    val riskLabel: RiskLabelPropertiesResponse? = null,

    @Json(name = "thermobar")
    val thermobar: ThermobarPropertiesResponse? = null
) : MasonryNodePropertiesResponse()
