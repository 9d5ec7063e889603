/*
 * Draws a line graph's y-axis label into a DrawScope. It measures the text once and draws it
 * rotated a quarter turn about a point at mid-height.
 */
package life.league.genesis.commons.compose.component.graph.linegraph.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText

data class YAxis(
  val label: String,
  val labelStyle: TextStyle,
  val textMeasurer: TextMeasurer,
  val draw: DrawScope.() -> Unit = {
    val labelResult = textMeasurer.measure(AnnotatedString(label), labelStyle)
    val labelC = labelResult.size.width.toInt() / 2f
    val pivot = Offset(labelC, size.height / 2)
    val xStart = size.height / 2 - labelResult.size.width.toInt() / 2
    // Turn the label so it reads vertically along the axis.
    rotate(270f, pivot) {
      // The y offset centers the label on mid-height before rotating. Height 200 and label width
      // 60 give pivot (30, 100) and offset 70.
      drawText(textLayoutResult = labelResult, topLeft = Offset(0f, xStart))
    }
  },
)
