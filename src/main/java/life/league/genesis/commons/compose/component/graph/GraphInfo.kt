/*
 * Groups the description, both axes, the scale and the data for one graph.
 */
package life.league.genesis.commons.compose.component.graph

class GraphInfo(
    val description: String,
    val xAxis: GraphAxis,
    val yAxis: GraphAxis,
    val scale: GraphScale,
    val data: GraphData<*>
)
