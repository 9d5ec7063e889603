/*
 * Groups a thermobar's tickmarks, indicator and accessibility label; all three are required.
 */
package life.league.home.contract.data

data class ThermobarData(
    val tickmarks: List<TickmarkData>,
    val indicator: IndicatorData,
    val accessibilityLabel: String
)
