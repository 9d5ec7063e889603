package life.league.genesis.core.component.progressbar.params

import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

/**
 * Adds a text label above and/or below the progress
 *
 * @param label The label of the progress bar
 * @param a11yLabel The accessibility label
 * @param labelPosition The label position
 * @param labelTextStyle The text style of the label
 */
data class GenesisProgressBarLabelProperties(
    val label: String? = null,
    val a11yLabel: String? = null,
    val labelPosition: GenesisProgressLabelPosition = GenesisProgressLabelPosition.TopCenter,
    val labelTextStyle: GenesisTextStyle = GenesisTextStyle.SMALL_EMPHASIZED
)
