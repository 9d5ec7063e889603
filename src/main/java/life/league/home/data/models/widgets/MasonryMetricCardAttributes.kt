/*
 * Holds a metric card widget's fields as read from JSON. Moshi maps the wire keys action, image,
 * imageAltText and thermobar onto properties with different names.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter has a default, so a key missing from the JSON never stops construction: strings
 * fall back to empty and the rest to null.
 */
@JsonClass(generateAdapter = true)
data class MasonryMetricCardAttributes(
    val heading: String = "",
    val measurements: List<MasonryMeasurementDataModel>? = null,
    val body: String? = null,
    val timestamp: String? = null,
    @Json(name = "action") val deeplinkUrl: String? = null,
    @Json(name = "image") val imageUrl: String = "",
    @Json(name = "imageAltText") val imageContentDescription: String = "",
    @Json(name = "thermobar") val thermoBar: ThermobarDataModel? = null,
    @Json(name = "riskLabel") val riskLabel: RiskLabelDataModel? = null,
) : MasonryWidgetRemoteAttributes
