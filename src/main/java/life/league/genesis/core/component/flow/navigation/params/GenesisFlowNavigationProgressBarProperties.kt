/*
 * Holds the settings for a flow navigation progress bar, with a default for every field so callers
 * set only what they need. By default the label sits top-center, the bar is medium-sized with the
 * brand fill, and there is no stop indicator. The percentage, the fill value and both labels stay
 * null unless supplied, and the data class gives equality and copy.
 */
package life.league.genesis.core.component.flow.navigation.params

import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFill
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFillProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarSize
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarValueIndicatorProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressLabelPosition

/**
 * Both progress inputs, the numeric percentage and the fill properties object, are null by default
 * and are set independently.
 */
data class GenesisFlowNavigationProgressBarProperties(
	val primaryLabel: String? = null,
	val labelPosition: GenesisProgressLabelPosition = GenesisProgressLabelPosition.TopCenter,
	val valueIndicatorProperties: GenesisProgressBarValueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(),
	val fillProgressPercentage: Number? = null,
	val size: GenesisProgressBarSize = GenesisProgressBarSize.Medium,
	val fillColor: GenesisProgressBarFill = GenesisProgressBarFill.Brand,
	val stopIndicator: Boolean = false,
	val fillProgressValue: GenesisProgressBarFillProperties? = null,
	val accessibilityLabel: String? = null,
)
