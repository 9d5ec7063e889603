/*
 * Holds parsed thermobar settings: tick marks, one indicator, and an accessibility label that
 * defaults to empty.
 */
package life.league.home.v2data.model.node.component.metriccard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThermobarPropertiesResponse(
    val tickmarks: List<TickmarkPropertiesResponse>,
    val indicator: IndicatorPropertiesResponse,
    val accessibilityLabel: String = ""
)
