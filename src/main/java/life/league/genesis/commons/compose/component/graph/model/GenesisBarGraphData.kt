/*
 * Groups a graph's bars with one title that the whole tooltip shares.
 */
package life.league.genesis.commons.compose.component.graph.model

import life.league.genesis.commons.compose.component.graph.GraphData

class GenesisBarGraphData(
    override val dataPoints: Array<Bar>,
    val tooltipTitle: String,
) : GraphData<Bar>
