/*
 * Wraps an array of line-graph metrics as the data points of a graph.
 */
package life.league.genesis.commons.compose.component.graph.linegraph.model

import life.league.genesis.commons.compose.component.graph.GraphData

internal class GenesisLineGraphData(
    override val dataPoints: Array<LineGraphMetric>,
) : GraphData<LineGraphMetric>
