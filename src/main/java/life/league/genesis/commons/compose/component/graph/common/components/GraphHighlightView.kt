/*
 * Draws a graph highlight: a dashed vertical line and a rounded label box that sits above the
 * graph's top edge. The line is at the horizontal center when centered is true, and at the right
 * edge otherwise. The label text is measured first, and that size places both the box and the
 * text. The box is drawn before the text so the text paints over it.
 */
package life.league.genesis.commons.compose.component.graph.common.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText

import java.util.Locale

import life.league.genesis.commons.compose.component.graph.common.model.GraphHighlight

private const val HIGHLIGHT_BOX_PADDING_HORIZONTAL = 10f
private const val HIGHLIGHT_BOX_PADDING_VERTICAL = 0f
/**
 * Dash and gap lengths are equal, so the line alternates 10 px dashes with 10 px gaps.
 */
private const val HIGHLIGHT_LINE_INTERVAL = 10f
/**
 * The dashed line starts this far above the graph, and the label's bottom edge sits at the same
 * height.
 */
private const val HIGHLIGHT_OFFSET = 40f

internal fun DrawScope.drawHighlight(
    textMeasurer: TextMeasurer,
    highlight: GraphHighlight,
    centered: Boolean,
) {
    val pathEffect = PathEffect.dashPathEffect(
        intervals = floatArrayOf(HIGHLIGHT_LINE_INTERVAL, HIGHLIGHT_LINE_INTERVAL),
        phase = 0f
    )

    // Dashed vertical line from just above the graph down to its bottom edge
    drawLine(
        color = highlight.lineColor,
        start = Offset(x = if (centered) this.size.width / 2 else this.size.width, y = -HIGHLIGHT_OFFSET),
        end = Offset(x = if (centered) this.size.width / 2 else this.size.width, y = this.size.height),
        pathEffect = pathEffect
    )
    
    val textLayoutResult = textMeasurer.measure(
        text = highlight.title.uppercase(Locale.getDefault()),
        style = highlight.textStyle.copy(color = highlight.textColor)
    )


    // The label is centered on the drawing width whatever centered says; for example, a width of
    // 300 with text 80 wide gives x = 110.
    val offsetX = (this.size.width / 2) - textLayoutResult.size.width / 2
    // With text 20 tall this gives y = -60, so the label spans -60 to -40, outside the drawing
    // bounds and just above the line's top end.
    val offsetY = 0f - textLayoutResult.size.height - HIGHLIGHT_OFFSET

    val textOffset = Offset(
        x = offsetX,
        y = offsetY
    )

    // The box extends 10 px past the text on each side, with no vertical padding.
    drawRoundRect(
        color = highlight.backgroundColor,
        topLeft = Offset(textOffset.x - HIGHLIGHT_BOX_PADDING_HORIZONTAL, textOffset.y - HIGHLIGHT_BOX_PADDING_VERTICAL),
        size = Size(
            textLayoutResult.size.width + HIGHLIGHT_BOX_PADDING_HORIZONTAL * 2,
            textLayoutResult.size.height + HIGHLIGHT_BOX_PADDING_VERTICAL * 2
        ),
        cornerRadius = CornerRadius(highlight.cornerRadius, highlight.cornerRadius)
    )

    drawText(
        textLayoutResult = textLayoutResult,
        topLeft = textOffset
    )
}
