/*
 * Groups a thermobar's tickmark list, indicator and accessibility label into one value.
 */
package life.league.home.v2domain.model.properties

data class ThermobarProperties(
    val tickmarks: List<TickmarkProperties>,
    val indicator: IndicatorProperties,
    val accessibilityLabel: String
)
