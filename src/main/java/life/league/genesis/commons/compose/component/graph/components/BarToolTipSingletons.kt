/*
 * Holds a fixed composable lambda that stacks two BarToolTip samples in a top-start Column,
 * separated by OneVerticalSpacer. Each sample builds its own Bar and its own remembered float
 * state, then passes both to BarToolTip with a label.
 */
package life.league.genesis.commons.compose.component.graph.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import life.league.dashboard.masonry2.chart.ui.MeasurementFactory
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.genesis.core.OneVerticalSpacer

@Suppress("FunctionName")
internal object BarToolTipSingletons {

    val lambda1: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // First sample has a single measurement, built by MeasurementFactory from the value
            // and unit strings.
            val bar = Bar(
                activity = 1f, measurement = MeasurementFactory.createMeasurements(
                    "1",
                    "Km"
                ), day = "Sun", highlighted = "Today", datetime = "Today, 3:45 PM",
                current = "Bar 7",
            )
            // remember keeps this state across recompositions; it starts at 0f and belongs to this
            // tooltip alone.
            val sliceHeightAnimatable = remember { mutableFloatStateOf(0f) }

            BarToolTip(bar = bar, "Steps", sliceHeightAnimatable)

            OneVerticalSpacer()

            // Second sample carries two GenesisMeasurement entries, 5 ft and 4 in, so BarToolTip
            // receives a list of size two.
            val horizontalBar = Bar(
                activity = 1f, measurement = listOf(
                    GenesisMeasurement(value = "5", unit = "ft"),
                    GenesisMeasurement(value = "4", unit = "in"),
                ), day = "Sun", highlighted = "Today", datetime = "Today, 3:45 PM",
                current = "Bar 7",
            )
            val horizontalSliceHeightAnimatable =
                remember { mutableFloatStateOf(0f) }

            BarToolTip(horizontalBar, "Height", horizontalSliceHeightAnimatable)
        }
    }
}
