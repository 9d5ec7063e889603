/*
 * Holds two composable lambdas that draw RangeGraphToolTipContent with fixed sample data: a date,
 * series names, hex bullet colors, circle or diamond icons and measurement values. The first
 * stacks two tooltips in a column with a spacer between them. One tooltip has two series whose
 * measurements come from MeasurementFactory.createMeasurements, and the other has a single series.
 * The second lambda draws one tooltip whose series each hold two GenesisMeasurement entries, built
 * as plain lists. Neither lambda keeps state. Both read their theme colors from GenesisTheme each
 * time they compose.
 */
package life.league.genesis.commons.compose.component.graph.rangegraph

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import app.datetime.actionPrimaryColor
import app.datetime.backgroundPrimaryColor
import life.league.dashboard.masonry2.chart.ui.MeasurementFactory
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphSeriesIcon
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphTooltipInfo
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

/**
 * Top and Start place the children from the top-left in the order written, so the two-series
 * tooltip always sits above the single-series one.
 */
internal val lambda1 : @Composable (() -> Unit) = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The first series of both tooltips uses this value, so each of those rows shows a
            // circle bullet.
            val icon = RangeGraphSeriesIcon.CIRCLE
            // Each series passes its own time, so the rows can show different days under one
            // tooltip date. The Diastolic row passes the range string "70 - 75" as a single value,
            // where Systolic passes "100".
            RangeGraphToolTipContent(
                tooltipIndicatorColor = GenesisTheme.actionPrimaryColor,
                tooltipBackgroundColor = GenesisTheme.backgroundPrimaryColor,
                date = "June 13, 2023",
                graphTooltipInfoList = listOf(
                    RangeGraphTooltipInfo(
                        bulletColor = Color(0xFF006DA3),
                        icon = icon,
                        measurements = MeasurementFactory.createMeasurements("100", "mmHg"),
                        name = "Systolic",
                        time = "June 13, 2023",
                    ),
                    RangeGraphTooltipInfo(
                        bulletColor = Color(0xFF00978D),
                        icon = RangeGraphSeriesIcon.DIAMOND,
                        measurements = MeasurementFactory.createMeasurements("70 - 75", "mmHg"),
                        name = "Diastolic",
                        time = "June 14, 2023",
                    )
                )
            )
            // Gives vertical space between the two tooltips. Without it the second tooltip would
            // sit directly against the first.
            OneVerticalSpacer()
            // The indicator color here is read from GenesisTheme.colors.interactive.actionPrimary
            // rather than the actionPrimaryColor accessor used above. The background is the same
            // as in the first tooltip.
            RangeGraphToolTipContent(
                tooltipIndicatorColor = GenesisTheme.colors.interactive.actionPrimary,
                tooltipBackgroundColor = GenesisTheme.backgroundPrimaryColor,
                date = "June 13, 2023",
                graphTooltipInfoList = listOf(
                    RangeGraphTooltipInfo(
                        bulletColor = Color(0xFF006DA3),
                        icon = icon,
                        measurements = MeasurementFactory.createMeasurements("100", "mmHg"),
                        name = "Blood glucose",
                        time = "June 13, 2023",
                    )
                )
            )
        }
    }

/**
 * Each series splits one duration into two measurements, for example Deep sleep as value "2" with
 * unit "hrs" followed by value "21" with unit "mins".
 */
internal val lambda2 : @Composable (() -> Unit) = {
        RangeGraphToolTipContent(
            tooltipIndicatorColor = GenesisTheme.actionPrimaryColor,
            tooltipBackgroundColor = GenesisTheme.backgroundPrimaryColor,
            date = "June 13, 2023",
            graphTooltipInfoList = listOf(
                RangeGraphTooltipInfo(
                    bulletColor = Color(0xFF006DA3),
                    icon = RangeGraphSeriesIcon.CIRCLE,
                    measurements = listOf(
                        GenesisMeasurement(
                            value = "2",
                            unit = "hrs"

                        ),
                        GenesisMeasurement(
                            value = "21",
                            unit = "mins"
                        )
                    ),
                    name = "Deep sleep",
                    time = "June 13, 2023",
                ),
                RangeGraphTooltipInfo(
                    bulletColor = Color(0xFF00978D),
                    icon = RangeGraphSeriesIcon.DIAMOND,
                    measurements = listOf(
                        GenesisMeasurement(
                            value = "4",
                            unit = "hrs"

                        ),
                        GenesisMeasurement(
                            value = "55",
                            unit = "mins"
                        )
                    ),
                    name = "REM",
                    time = "June 14, 2023",
                )
            )
        )
    }
