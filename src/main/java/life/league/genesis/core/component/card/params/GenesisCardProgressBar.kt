package life.league.genesis.core.component.card.params

import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFill
import life.league.genesis.core.component.progressbar.params.GenesisProgressValueIndicatorPosition

/**
 * GenesisCard-specific progress bar configuration
 */
public data class GenesisCardProgressBar(
    /**
     * The filled portion of the bar, as a percentage
     */
    val fillProgressPercentage: Int,

    /**
     * An optional string to be displayed above the bar.
     */
    val leadingValue: String? = null,

    /**
     * An optional string to be displayed above the bar.
     */
    val trailingValue: String? = null,

    /**
     * The alignment of the text indicator above the bar.
     */
    val valueIndicatorPosition: GenesisProgressValueIndicatorPosition = GenesisProgressValueIndicatorPosition.Top,

    /**
     * The style of the color fill for the progress portion of the bar.
     */
    val fill: GenesisProgressBarFill = GenesisProgressBarFill.Brand,

    /**
     * An alternate accessibility label for screen readers
     */
    val accessibilityLabel: String? = null,
)
