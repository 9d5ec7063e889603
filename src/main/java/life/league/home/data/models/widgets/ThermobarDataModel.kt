/*
 * A thermobar's tick marks, its single indicator and its accessibility label.
 */
package life.league.home.data.models.widgets

data class ThermobarDataModel(
    val tickmarks: List<TickmarkDataModel>,
    val indicator: IndicatorDataModel,
    val accessibilityLabel: String,
)
