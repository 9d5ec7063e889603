/*
 * Holds an x-axis label and a default draw lambda that measures the label and draws it centered
 * across the canvas width, one text height below the top.
 */
package life.league.genesis.commons.compose.component.graph.linegraph.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText

/**
 * Draws the XAxis label of the graph, horizontally centered and
 * offset down by the label's height.
 **/
data class XAxis(
    val label: String,
    val labelStyle: TextStyle,
    val textMeasurer: TextMeasurer,

    val draw: DrawScope.() -> Unit = {
        drawXAxisLabel(
            textMeasurer = textMeasurer,
            label = label,
            labelStyle = labelStyle,
            scope =  this
        )
    }
)

private fun drawXAxisLabel(
    textMeasurer: TextMeasurer,
    label: String,
    labelStyle: TextStyle,
    scope: DrawScope
) {
    val result = textMeasurer.measure(
        text = AnnotatedString(label),
        style = labelStyle,
    )

    // Left x that centers the text; the text width is an Int, so its half truncates, e.g. canvas
    // 300 and text 101 give 150 - 50 = 100.
    val labelWidth = scope.size.width / 2 - result.size.width / 2
    // Used as the top y, so the label starts one text height down.
    val labelHeight = result.size.height

    scope.drawText(
        textLayoutResult = result,
        topLeft = Offset(labelWidth, labelHeight.toFloat())
    )
}
