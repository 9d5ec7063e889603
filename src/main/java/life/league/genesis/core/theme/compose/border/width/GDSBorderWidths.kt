/*
 * Holds border widths in Dp with defaults; card takes the thin value given at construction, so
 * GDSBorderWidths(thin = 2.dp) gives card = 2.dp.
 */
package life.league.genesis.core.theme.compose.border.width

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
data class GDSBorderWidths(
    val thin: Dp = 1.dp,
    val thick: Dp = 2.dp,
    val outerFocus: Dp = 3.dp,
    val innerFocus: Dp = 3.dp,
    val card: Dp = thin,
)
