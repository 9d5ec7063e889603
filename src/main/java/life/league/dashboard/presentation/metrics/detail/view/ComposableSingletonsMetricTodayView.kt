/*
 * Holds two composable lambdas that each stack two MetricTodayView rows inside nested Columns,
 * separated by OneVerticalSpacer. The outer Column is plain. The inner one gets its modifier from
 * GenesisThemeModifiers.dividerColor, which receives the current composer explicitly and so has to
 * run inside these composable blocks. The first lambda shows single readings: one built by
 * MeasurementFactory and one with a hand-made feet-and-inches pair. The second shows two-part
 * readings, systolic and diastolic ranges and sleep stages, and each part has its own type, icon
 * and title.
 */
package life.league.dashboard.presentation.metrics.detail.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.dashboard.R
import life.league.dashboard.masonry2.chart.ui.MeasurementFactory
import life.league.dashboard.presentation.metrics.detail.model.MetricLatestReading
import life.league.dashboard.presentation.metrics.detail.model.MetricReading
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import modifiers.GenesisThemeModifiers

// Composable lambda singletons for the "today" reading previews.
object `ComposableSingletons$MetricTodayViewKt` {

    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        key = 1638086849,
        block = @Composable {
            // The arguments spell out Column's usual Modifier, Arrangement.Top and
            // Alignment.Start, so the children stack from the top start with no extra styling.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier = GenesisThemeModifiers.dividerColor(GenesisTheme, currentComposer, 0, Modifier),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // MetricLatestReading is passed by position: the first argument is the reading
                    // time and the second is the list of readings, here one reading of 2000 Steps
                    // from the factory.
                    MetricTodayView(
                        MetricLatestReading("3:45pm",
                            listOf(MetricReading(measurements = MeasurementFactory.createMeasurements("2000", "Steps")))))

                    OneVerticalSpacer()

                    // A height of 5 feet 4 inches is split into two GenesisMeasurement entries
                    // built by hand inside one MetricReading, instead of one factory call that
                    // takes a single value and unit.
                    MetricTodayView(
                        MetricLatestReading(
                            readingDate = "3:45pm",
                            reading = listOf(
                                MetricReading(measurements = listOf(
                                    GenesisMeasurement(value = "5",
                                        unit = "feet"),
                                    GenesisMeasurement(value = "4", unit = "inches"),
                                )),
                            )
                        )
                    )
                }
            }
        },
        tracked = false
    ) as @Composable () -> Unit

    /**
     * The second sample keeps the same Column nesting and spacer as lambda_1; only the readings
     * change.
     */
    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
        key = 832040472,
        block = @Composable {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier = GenesisThemeModifiers.dividerColor(GenesisTheme, currentComposer, 0, Modifier),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Two readings share one MetricLatestReading, each with its own type value,
                    // icon and title. Their values are low-high range strings passed to the
                    // factory, 110-118 and 50-79 mmHg.
                    MetricTodayView(
                        MetricLatestReading(
                            readingDate = "3:45pm",
                            reading = listOf(
                                MetricReading(
                                    type = 0,
                                    iconRes = R.drawable.ic_range_circle,
                                    title = "Systolic",
                                    measurements = MeasurementFactory.createMeasurements("110-118", "mmHg")
                                ),
                                MetricReading(
                                    type = 1,
                                    iconRes = R.drawable.ic_range_diamond,
                                    title = "Diastolic",
                                    measurements = MeasurementFactory.createMeasurements("50-79", "mmHg")
                                ),
                            )
                        )
                    )

                    OneVerticalSpacer()

                    // This combines both patterns: two titled readings, each with a hand-built
                    // two-part duration, 3 hrs 25 mins and 5 hrs 39 mins.
                    MetricTodayView(
                        MetricLatestReading(
                            readingDate = "3:45pm",
                            reading = listOf(
                                MetricReading(
                                    type = 0,
                                    iconRes = R.drawable.ic_range_circle,
                                    title = "Deep sleep",
                                    measurements = listOf(
                                        GenesisMeasurement(value = "3", unit = "hrs"),
                                        GenesisMeasurement(value = "25", unit = "mins"),
                                    )
                                ),
                                MetricReading(
                                    type = 1,
                                    iconRes = R.drawable.ic_range_diamond,
                                    title = "REM",
                                    measurements = listOf(
                                        GenesisMeasurement(value = "5", unit = "hrs"),
                                        GenesisMeasurement(value = "39", unit = "mins"),
                                    )
                                ),
                            )
                        )
                    )
                }
            }
        },
        tracked = false
    ) as @Composable () -> Unit
}
