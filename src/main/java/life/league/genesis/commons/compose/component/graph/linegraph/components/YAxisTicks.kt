/*
 * Draws y-axis labels on a Compose canvas: the class holds the labels, style, padding and text
 * measurer, and callers run draw inside a DrawScope.
 */
package life.league.genesis.commons.compose.component.graph.linegraph.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText

/**
 * The default draw reverses the labels, so the last one sits at the top (y = 0) and the first at
 * the bottom; with 5 labels and a 400px height the step is 100, giving 0, 100, 200, 300, 400.
 */
internal data class YAxisTicks(
    val ticks: Array<String>,
    val tickStyle: TextStyle,
    val padding: Float,
    val textMeasurer: TextMeasurer,
    // Spreads the labels evenly over the height, right-aligned against the padding.
    val draw: DrawScope.() -> Unit = {
        ticks.reversedArray().forEachIndexed { index, tick ->
            val yPos = size.height / (ticks.size - 1) * index
            val measured = textMeasurer.measure(
                AnnotatedString(tick),
                style = tickStyle,
            )
            // Moving y up by half the measured text height centres each label on its tick
            // position.
            drawText(
                measured,
                topLeft = Offset(
                    x = size.width - measured.size.width - padding,
                    y = yPos - (measured.size.height / 2f),
                ),
            )
        }
    },
)
