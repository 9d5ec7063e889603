package life.league.genesis.core.component.progressbar.params

import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

/**
 * Adds an indicator for values to the progress bar
 *
 * Note:
 * The value indicator is only shown when leadingValue is neither null nor empty
 *
 * @param leadingValue The leading value
 * @param trailingValue The trailing value
 * @param valueIndicatorPosition The location where the value indicator should be placed
 * @param valueIndicatorTextStyle The text style of the indicator
 */
data class GenesisProgressBarValueIndicatorProperties(
    val leadingValue: String? = null,
    val trailingValue: String? = null,
    val valueIndicatorPosition: GenesisProgressValueIndicatorPosition = GenesisProgressValueIndicatorPosition.Top,
    val valueIndicatorTextStyle: GenesisTextStyle = GenesisTextStyle.SMALL
)
