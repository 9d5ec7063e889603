/*
 * Draws the x-axis labels of a line graph into a DrawScope. Each tick string gets an x position
 * from its index and an optional short vertical anchor line below the canvas bottom, and its
 * measured text is centered under that x.
 */
package life.league.genesis.commons.compose.component.graph.linegraph.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class XAxisTicks(
  val ticks: Array<String>,
  val tickStyle: TextStyle,
  val anchorColor: Color,
  val textMeasurer: TextMeasurer,
  val showAnchor: Boolean = true,
  val centered: Boolean,
  val strokeWidth: Dp = 1.dp,
  val anchorLength: Dp = 8.dp,
  val draw: DrawScope.() -> Unit = {
    val stepLen = anchorLength.toPx()
    val anchorWidth = strokeWidth.toPx()
    ticks.forEachIndexed { index, tick ->
      // Centered ticks sit in the middle of equal slots; otherwise they split the width into ticks.size + 1 gaps.
      val xStart: Float = if (centered) {
        // Example: width 300 with 3 ticks gives slots of 100, so x is 50, 150 and 250. An empty
        // array skips the loop, so there is no division by zero.
        size.width / ticks.size * index + (size.width / ticks.size) / 2
      } else {
        // With the same width and 3 ticks, 300 / 4 = 75, so x is 75, 150 and 225.
        size.width / (ticks.size + 1) * (index + 1)
      }

      val yStart: Float = if (showAnchor) {
        drawLine(
          color = anchorColor,
          start = Offset(xStart, size.height),
          end = Offset(xStart, size.height + stepLen),
          strokeWidth = anchorWidth
        )
        // The text starts where the anchor ends.
        size.height + stepLen
      } else {
        size.height
      }

      val textResult = textMeasurer.measure(AnnotatedString(tick), tickStyle)
      // Integer division rounds half the text width down, so a 41 px label shifts left by 20.
      val tickXStart = xStart - textResult.size.width.toInt() / 2

      drawText(textLayoutResult = textResult, topLeft = Offset(tickXStart, yStart))
    }
  }
)
