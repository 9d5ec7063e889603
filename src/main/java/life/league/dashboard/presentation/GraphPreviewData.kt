package life.league.dashboard.presentation

import life.league.genesis.commons.compose.component.graph.GraphAxis
import life.league.genesis.commons.compose.component.graph.GraphData
import life.league.genesis.commons.compose.component.graph.GraphInfo
import life.league.genesis.commons.compose.component.graph.GraphScale

/**
 * Sample weekly line graph that the metric details previews draw: seven day labels on the x axis,
 * 0 to 20 on the y axis, and no readings.
 */
val weeklyLineGraphInfo: GraphInfo = GraphInfo(
    "weekly readings",
    GraphAxis("day", 7, arrayOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")),
    GraphAxis("value", 2, arrayOf("0", "10", "20")),
    GraphScale(0, 20),
    object : GraphData<Float> {
        override val dataPoints: Array<Float> = emptyArray()
    },
)
