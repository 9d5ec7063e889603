/*
 * Holds the range series array as the dataPoints that GraphData requires.
 */
package life.league.genesis.commons.compose.component.graph.rangegraph.model

import life.league.genesis.commons.compose.component.graph.GraphData

class GenesisRangeGraphData(
    override val dataPoints: Array<RangeGraphSeries>
) : GraphData<RangeGraphSeries>
