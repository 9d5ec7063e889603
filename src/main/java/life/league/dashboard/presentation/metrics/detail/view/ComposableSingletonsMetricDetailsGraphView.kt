/*
 * Holds four composable lambdas built once as object fields, each wrapped by
 * composableLambdaInstance with a fixed key and cast back to its declared function type. The first
 * forwards a LineGraphMetric it receives to LineGraphTooltipView. The other three take no input,
 * build a MetricGraphInfo from fixed sample data and pass it to MetricDetailsGraphView. Those
 * three form a set with one lambda per GraphType (line, bar, range), each pairing the type with
 * the matching weekly graph info.
 */
package life.league.dashboard.presentation.metrics.detail.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import life.league.dashboard.R
import life.league.dashboard.domain.model.GraphType
import life.league.dashboard.masonry2.chart.ui.MeasurementFactory
import life.league.dashboard.presentation.metrics.detail.model.MetricGraphInfo
import life.league.dashboard.presentation.weeklyBarGraphInfo
import life.league.dashboard.presentation.weeklyLineGraphInfo
import life.league.dashboard.presentation.weeklyRangeGraphInfo
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverage
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverageList
import life.league.genesis.commons.compose.component.graph.linegraph.components.LineGraphTooltipView
import life.league.genesis.commons.compose.component.graph.linegraph.model.LineGraphMetric

// Composable lambda singletons for the metric details graph previews.
object `ComposableSingletons$MetricDetailsGraphViewKt` {

    /**
     * This is the only lambda here with a parameter: the caller supplies the LineGraphMetric at
     * call time and it goes straight to the tooltip view. The cast narrows the wrapper returned by
     * composableLambdaInstance to the declared (LineGraphMetric) -> Unit type.
     */
    internal val lambda_1: @Composable (LineGraphMetric) -> Unit = composableLambdaInstance(
        key = -1580266167,
        block = @Composable { lineGraphData: LineGraphMetric ->
            LineGraphTooltipView(lineGraphData)
        },
        tracked = false,
    ) as @Composable (LineGraphMetric) -> Unit

    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
        key = -1264550946,
        block = @Composable {
            // The line sample holds a single average of 12 Km with weeklyLineGraphInfo; graphInfo
            // and graphType are kept in agreement, as in the bar and range lambdas below.
            val metricGraphInfo = MetricGraphInfo(
                genesisAverageList = GenesisAverageList(
                    genesisAverages = listOf(
                        GenesisAverage(
                            measurements = MeasurementFactory.createMeasurements("12", "Km")
                        )
                    )
                ),
                graphInfo = weeklyLineGraphInfo,
                graphType = GraphType.LINE,
                weekRangeText = "TODAY"
            )
            MetricDetailsGraphView(metricGraphInfo)
        },
        tracked = false,
    ) as @Composable () -> Unit

    internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(
        key = -1533324369,
        block = @Composable {
            // The data matches the line sample and only graphInfo and graphType change to the bar
            // pair, so the two samples differ in chart kind alone.
            val metricGraphInfo = MetricGraphInfo(
                genesisAverageList = GenesisAverageList(
                    genesisAverages = listOf(
                        GenesisAverage(
                            measurements = MeasurementFactory.createMeasurements("12", "Km")
                        )
                    )
                ),
                graphInfo = weeklyBarGraphInfo,
                graphType = GraphType.BAR,
                weekRangeText = "TODAY"
            )
            MetricDetailsGraphView(metricGraphInfo)
        },
        tracked = false,
    ) as @Composable () -> Unit

    internal val lambda_4: @Composable () -> Unit = composableLambdaInstance(
        key = -708800315,
        block = @Composable {
            // The range sample carries two averages, each with its own type value, icon and title.
            // Each measurement value is a low-high string such as 110-118 mmHg rather than a
            // single number.
            val metricGraphInfo = MetricGraphInfo(
                genesisAverageList = GenesisAverageList(
                    genesisAverages = listOf(
                        GenesisAverage(
                            type = 0,
                            iconRes = R.drawable.ic_range_circle,
                            title = "Systolic",
                            measurements = MeasurementFactory.createMeasurements("110-118", "mmHg")
                        ),
                        GenesisAverage(
                            type = 1,
                            iconRes = R.drawable.ic_range_diamond,
                            title = "Diastolic",
                            measurements = MeasurementFactory.createMeasurements("50-79", "mmHg")
                        ),
                    )
                ),
                graphInfo = weeklyRangeGraphInfo,
                graphType = GraphType.RANGE,
                weekRangeText = "TODAY"
            )
            MetricDetailsGraphView(metricGraphInfo)
        },
        tracked = false,
    ) as @Composable () -> Unit
}
