/*
 * Holds a line graph's spacing: an inset around the graph and a tooltip indicator offset, each
 * with a default callers can override separately.
 */
package life.league.genesis.commons.compose.component.graph.linegraph

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.graph.common.model.GraphInset

data class LineGraphInsets(
    val lineGraphInset: GraphInset = GraphInset(
        62.dp,
        50.dp,
        26.dp,
        62.dp
    ),
    val tooltipIndicatorOffset: Dp = 12.dp
)
