/*
 * Describes a metric card: heading, optional measurements, body, timestamp, image, deeplink,
 * product identifier, background colour, risk label and thermobar.
 */
package life.league.home.contract.data

/**
 * Nullable fields default to null and the rest to empty strings, so every property has a default.
 */
data class MasonryMetricCardData(
    val heading: String = "",
    val measurements: List<MasonryMeasurementData>? = null,
    val body: String? = null,
    val timestamp: String? = null,
    val imageUrl: String = "",
    val imageContentDescription: String = "",
    val deeplinkUrl: String? = null,
    val productIdentifier: String = "",
    val backgroundColorHex: String = "",
    val riskLabel: RiskLabelData? = null,
    val thermobar: ThermobarData? = null
): MasonryWidgetData
