/*
 * Builds a preview lambda that stacks two LineGraphTooltipView tooltips in a top-start aligned
 * Column, separated by OneVerticalSpacer: one whose measurement list comes from
 * MeasurementFactory, and one with two hand-built units.
 */
package life.league.genesis.commons.compose.component.graph.linegraph.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import life.league.dashboard.masonry2.chart.ui.MeasurementFactory
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.compose.component.graph.linegraph.model.LineGraphMetric
import life.league.genesis.core.OneVerticalSpacer

/**
 * Sample tooltips for a single-unit and a multi-unit measurement.
 */
val lineGraphTooltipPreview: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // filterIsInstance keeps only the GenesisMeasurement elements of the factory result, so
        // the list handed to LineGraphMetric holds nothing else.
        LineGraphTooltipView(
            LineGraphMetric(
                20f,
                MeasurementFactory.createMeasurements("20", "km").filterIsInstance<GenesisMeasurement>(),
                "Aug 15, 2023",
                "weight"
            )
        )
        OneVerticalSpacer()
        // Passes a two-element list directly, showing one value split across two units.
        LineGraphTooltipView(
            LineGraphMetric(
                20f,
                listOf(
                    GenesisMeasurement("6", "ft"),
                    GenesisMeasurement("2", "in")
                ),
                "Aug 15, 2023",
                "height"
            )
        )
    }
}
