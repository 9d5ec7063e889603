/*
 * Holds GDS border corner radii as immutable Dp values, grouped into base sizes, component radii
 * and one-off radii.
 */
package life.league.genesis.core.theme.compose.border.radius

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Defaults can use earlier parameters: card takes the given mediumSize, so
 * GDSBorderRadii(mediumSize = 8.dp) gives card = 8.dp unless card is also passed.
 */
@Immutable
public data class GDSBorderRadii(

    // base
    public val noneSize: Dp = 0.dp,
    public val thinSize: Dp = 1.dp,
    public val thickSize: Dp = 2.dp,
    public val smallSize: Dp = 3.dp,
    public val mediumSize: Dp = 6.dp,
    public val largeSize: Dp = 9.dp,
    public val extraLargeSize: Dp = 12.dp,
    public val hugeSize: Dp = 20.dp,
    public val pillSize: Dp = 99999.dp,

    // components
    public val button: Dp = 99999.dp,
    public val circle: Dp = 99999.dp,

    // uniques
    public val inputField: Dp = 6.dp,
    public val card: Dp = mediumSize,
    public val progressBar: Dp = 9999.dp,
    public val tags: Dp = 4.dp,

    )
