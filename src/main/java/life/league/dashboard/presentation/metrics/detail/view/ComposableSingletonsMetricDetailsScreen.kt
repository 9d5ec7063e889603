/*
 * Holds one composable lambda that renders MetricDetailsScreen with a complete sample state. Data
 * moves from a list of two Program items into DataTypePrograms, then into a MetricDetailViewState.
 * That state also holds a HealthLiteracy entry, a Legacy view mode carrying a MetricUIData, and
 * two interval tabs. Every asynchronous field of the state is wrapped in Loaded, so the sample
 * supplies finished values rather than pending ones, and the back and refresh callbacks are empty
 * lambdas.
 */
package life.league.dashboard.presentation.metrics.detail.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import life.league.core.observable.Loaded
import life.league.dashboard.R
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.domain.model.DataTypePrograms
import life.league.dashboard.domain.model.GraphType
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.model.MetricDataSource
import life.league.dashboard.domain.model.Program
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

// Composable lambda singleton for the metric details screen preview.
object `ComposableSingletons$MetricDetailsScreenKt` {

    /**
     * The block takes no parameters, so all the sample objects below are created inside it each
     * time it runs rather than held by the object.
     */
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        key = -639744081,
        block = @Composable {
            // The two programs have different ids, lesson counts and video counts, so the sample
            // holds more than one entry; both share the same placeholder cover string.
            val programs = listOf(
                Program(
                    id = "1",
                    title = "Program Name",
                    tag = "Description",
                    lessons = 100,
                    videos = 3,
                    coverUrl = "someimageurl"
                ), Program(
                    id = "2",
                    title = "Program Name 2",
                    tag = "Description 2",
                    lessons = 20,
                    videos = 5,
                    coverUrl = "someimageurl"
                )
            )
            // This object pairs the programs with a subtitle, and it is what metricPrograms
            // receives inside Loaded below.
            val dataTypePrograms = DataTypePrograms(
                subTitle = "Recommended Programs",
                programs = programs
            )
            // Named and positional arguments are mixed. DashboardDrawables() is placed by position
            // after metricId, and a trailing null goes by position into both HealthLiteracy and
            // MetricUIData. Reordering the parameters of those constructors or of this function
            // would change what these values bind to, or stop compilation. The latest reading
            // (2000 Steps at 6:00am) uses a different unit from the graph average (12 Km). The
            // data source list holds only SELF_REPORTED. The two tabs pair WEEKLY and MONTHLY with
            // their string resources and share the same Page 1 text.
            MetricDetailsScreen(
                metricDetailViewState = MetricDetailViewState(
                    metricPrograms = Loaded(dataTypePrograms),
                    healthLiteracy = Loaded(
                        HealthLiteracy(
                            title = "About Distance",
                            content = "Some distance description",
                            cardDescription = "Some card description",
                            coverUrl = "someimageurl",
                            cardTitle = "Card title",
                            null
                        )
                    ),
                    metricDetailsViewMode = Loaded(
                        MetricDetailsViewMode.Legacy(
                            metricUIData = MetricUIData(
                                title = "Weight",
                                showGraph = true,
                                metricGraphInfo = MetricGraphInfo(
                                    graphInfo = weeklyLineGraphInfo,
                                    graphType = GraphType.LINE,
                                    weekRangeText = "TODAY",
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
                                dataSourceIcons = listOf(MetricDataSource.SELF_REPORTED),
                                null
                            )
                        )
                    ),
                    tabDetails =
                    listOf(TabDetail(Interval.WEEKLY, R.string.dashboard_about_data_tab1, null, "Page 1"),
                        TabDetail(Interval.MONTHLY, R.string.dashboard_about_data_tab2, null, "Page 1"))
                ),
                metricId = "weight",
                DashboardDrawables(),
                onBack = {},
                onRefresh = {},
            )
        },
        tracked = false
    ) as @Composable () -> Unit
}
