/*
 * Holds one composable lambda that renders MetricDetailsTabView with sample data. The view state
 * it passes in sets only tabDetails, with two tabs for the WEEKLY and MONTHLY intervals. The
 * Legacy view mode and its MetricUIData go in as a separate argument rather than inside that
 * state. The interval-page and weekly-graph callbacks are empty lambdas.
 */
package life.league.dashboard.presentation.metrics.detail.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import life.league.dashboard.R
import life.league.dashboard.domain.model.GraphType
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.masonry2.chart.ui.MeasurementFactory
import life.league.dashboard.presentation.metrics.detail.model.MetricGraphInfo
import life.league.dashboard.presentation.metrics.detail.model.MetricLatestReading
import life.league.dashboard.presentation.metrics.detail.model.MetricReading
import life.league.dashboard.presentation.metrics.detail.model.MetricUIData
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewState
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailsViewMode
import life.league.dashboard.presentation.metrics.detail.state.TabDetail
import life.league.dashboard.presentation.weeklyLineGraphInfo
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverage
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverageList

// Composable lambda singleton for the metric details tab preview.
object `ComposableSingletons$MetricDetailsTabViewKt` {

    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        key = -845648297,
        block = @Composable {
            // MetricDetailViewState is built from tabDetails alone, so its other fields take
            // whatever defaults that class declares. Unlike the screen sample, weekRangeText is an
            // empty string and dataSourceIcons is an empty list. MetricUIData ends with two
            // positional nulls, which bind by parameter order.
            MetricDetailsTabView(
                MetricDetailViewState(
                    tabDetails = listOf(TabDetail(Interval.WEEKLY, R.string.dashboard_about_data_tab1, null, "Page 1"),
                        TabDetail(Interval.MONTHLY, R.string.dashboard_about_data_tab2, null, "Page 1"))
                ),
                metricDetailsViewMode = MetricDetailsViewMode.Legacy(
                    metricUIData = MetricUIData(
                        title = "Weight",
                        showGraph = true,
                        metricGraphInfo = MetricGraphInfo(
                            graphInfo = weeklyLineGraphInfo,
                            graphType = GraphType.LINE,
                            weekRangeText = "",
                            genesisAverageList = GenesisAverageList(
                                genesisAverages = listOf(
                                    GenesisAverage(
                                        measurements = MeasurementFactory.createMeasurements(
                                            "12",
                                            "Km"
                                        )
                                    )
                                )
                            )
                        ),
                        metricLatestReading = MetricLatestReading(
                            readingDate = "6:00am",
                            reading = listOf(
                                MetricReading(
                                    measurements = MeasurementFactory.createMeasurements(
                                        "2000",
                                        "Steps"
                                    )
                                )
                            )
                        ),
                        dataSourceIcons = emptyList(),
                        null,
                        null
                    )
                ),
                dataId = "Weight",
                onLaunchIntervalPage = { },
                onSaveWeeklyGraphInfo = { }
            )
        },
        tracked = false
    ) as @Composable () -> Unit
}
