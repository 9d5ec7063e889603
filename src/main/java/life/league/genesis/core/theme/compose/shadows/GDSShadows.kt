/*
 * Holds the elevation depths for cards and dropdowns, with cards flat by default.
 */
package life.league.genesis.core.theme.compose.shadows

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
data class GDSShadows(
    val card: Dp = 0.dp,
    val dropdown: Dp = 8.dp,
)
