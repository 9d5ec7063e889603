/*
 * Holds the fields of a metric card node; heading, image, image description and background colour
 * are required, while measurements, body and timestamp may be null.
 */
package life.league.home.v2domain.model.properties

/**
 * riskLabel and thermobar default to null, so callers may leave them out.
 */
data class MasonryMetricCardProperties(
    val heading: String,
    val measurements: List<MasonryMeasurement>?,
    val body: String?,
    val timestamp: String?,
    val imageUrl: String,
    val imageContentDescription: String,
    val backgroundColorHex: String,
    val riskLabel: RiskLabelProperties? = null,
    val thermobar: ThermobarProperties? = null
) : MasonryNodeProperties
