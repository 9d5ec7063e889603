/*
 * Holds a separate Dp inset for each of the four sides.
 */
package life.league.genesis.commons.compose.component.graph.common.model

import androidx.compose.ui.unit.Dp

class GraphInset(
    val left: Dp,
    val top: Dp,
    val right: Dp,
    val bottom: Dp,
)
