/*
 * Holds ready-made composable lambdas for line-graph previews: tooltip renderers and two sample
 * graph layouts. Each layout lambda builds a GraphInfo from fixed axis labels, a scale and a
 * sample data list. It passes that, with one of the tooltip lambdas, to GenesisLineGraph inside a
 * full-width Box of fixed height.
 */
package life.league.genesis.commons.compose.component.graph.linegraph

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.graph.GraphAxis
import life.league.genesis.commons.compose.component.graph.GraphInfo
import life.league.genesis.commons.compose.component.graph.GraphScale
import life.league.genesis.commons.compose.component.graph.linegraph.components.LineGraphTooltipView
import life.league.genesis.commons.compose.component.graph.linegraph.model.LineGraphMetric

/**
 * Because these are vals on an object, each lambda is created once and the same instance is reused
 * on every call.
 */
object ComposableSingletonsGenesisLineGraphKt {
    // Tooltip content that draws nothing
    internal val lambda1: @Composable (LineGraphMetric) -> Unit = {
    }

    /**
     * Renders the tooltip for one metric by delegating to LineGraphTooltipView; lambda3 passes it
     * to GenesisLineGraph.
     */
    internal val lambda2: @Composable (LineGraphMetric) -> Unit = { lineGraphData ->
        LineGraphTooltipView(lineGraphData)
    }

    // Weekly line graph with sample data
    internal val lambda3: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(500.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Positional arguments run description, x axis, y axis, scale, data. The y labels 0,
            // 10 and 20 span the same 0 to 20 range as GraphScale.
            val weeklyGraphData = GraphInfo(
                "some description",
                GraphAxis(
                    "very long x label is on the bottom",
                    7,
                    arrayOf("Mon", "tues", "wed", "thur", "fri", "sat", "sun"),
                ),
                GraphAxis(
                    "very long y label is on the side",
                    2,
                    arrayOf("0", "10", "20"),
                ),
                GraphScale(0, 20),
                weeklyLineGraphData,
            )

            // fillMaxSize lets the graph take the whole Box: full width and 500.dp high.
            GenesisLineGraph(
                graphInfo = weeklyGraphData,
                modifier = Modifier
                    .fillMaxSize(),
                tooltipView = lambda2,
            )
        }
    }

    /**
     * Same body as lambda2, kept as a separate instance for the monthly layout in lambda5.
     */
    internal val lambda4: @Composable (LineGraphMetric) -> Unit = { lineGraphData ->
        LineGraphTooltipView(lineGraphData)
    }

    // Monthly line graph with sample data
    internal val lambda5: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(410.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Built the same way as the weekly GraphInfo, with a 0 to 30 scale and
            // monthlyLineGraphData as the series.
            val monthlyGraphData = GraphInfo(
                "some description",
                GraphAxis(
                    "very long x label is on the bottom",
                    5,
                    arrayOf("May 16", "22", "28", "June 3"),
                ),
                GraphAxis(
                    "very long y label is on the side",
                    2,
                    arrayOf("0", "15", "30222"),
                ),
                GraphScale(0, 30),
                monthlyLineGraphData,
            )

            // Here fillMaxSize bounds the graph to the Box's 410.dp height.
            GenesisLineGraph(
                graphInfo = monthlyGraphData,
                modifier = Modifier
                    .fillMaxSize(),
                tooltipView = lambda4,
            )
        }
    }
}
