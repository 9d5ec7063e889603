/*
 * Holds the parsed settings for one progress bar node as Masonry engine node properties, with each
 * enum already resolved and defaulted by the String parsing extensions.
 */
package life.league.home.engine.node.gdsprogressbar

import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * minProgressValue and maxProgressValue are nullable, and if either one is null,
 * isProgressBarWithPercentage reports the bar as percentage-based.
 */
data class MasonryGDSProgressBarRendererProperties(
    val primaryLabel: String,
    val a11yLabel: String,
    val primaryLabelPosition: MasonryGDSProgressBarPrimaryLabelAlign,
    val height: MasonryGDSProgressBarSize,
    val fillColor: MasonryGDSProgressBarFillColor,
    val leadingLabel: String,
    val trailingLabel: String,
    val valueIndicatorPosition: MasonryGDSProgressBarValueIndicatorPosition,
    val stopIndicator: Boolean,
    val fillProgressValue: Float,
    val minProgressValue: Int?,
    val maxProgressValue: Int?,
    val widthProperties: MasonryGDSProgressBarWidthProperties,
) : MasonryEngineNodeProperties
