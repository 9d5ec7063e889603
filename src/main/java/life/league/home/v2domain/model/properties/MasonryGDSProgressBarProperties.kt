/*
 * Holds the settings for one GDS progress bar node as an immutable data class implementing
 * MasonryNodeProperties, so two instances with the same field values compare equal and can be
 * copied with changes.
 */
package life.league.home.v2domain.model.properties

import life.league.home.engine.node.gdsprogressbar.MasonryGDSProgressBarFillColor
import life.league.home.engine.node.gdsprogressbar.MasonryGDSProgressBarPrimaryLabelAlign
import life.league.home.engine.node.gdsprogressbar.MasonryGDSProgressBarSize
import life.league.home.engine.node.gdsprogressbar.MasonryGDSProgressBarValueIndicatorPosition
import life.league.home.engine.node.gdsprogressbar.MasonryGDSProgressBarWidthProperties

/**
 * Construction accepts any values: minProgressValue and maxProgressValue may each be null, and
 * fillProgressValue is a Float that is not clamped to those bounds here.
 */
data class MasonryGDSProgressBarProperties(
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
    val widthProperties: MasonryGDSProgressBarWidthProperties
) : MasonryNodeProperties
