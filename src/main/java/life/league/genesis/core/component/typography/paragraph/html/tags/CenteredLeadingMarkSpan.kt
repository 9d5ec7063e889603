/*
 * Paints a leading mark before the first line of a paragraph, at the x where the mark, a space and
 * that line's text would begin if centered in the layout width. Every line reserves the fixed
 * gapWidth margin.
 */
package life.league.genesis.core.component.typography.paragraph.html.tags

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

/**
 * Draws the leading mark so that it sits in front of the line's text centered in the layout width.
 */
internal class CenteredLeadingMarkSpan(
    private val gapWidth: Int,
    private val leadingMark: String,
) : LeadingMarginSpan {

    override fun drawLeadingMargin(
        c: Canvas,
        p: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        l: Layout
    ) {
        val markWidth = p.measureText("$leadingMark ")
        val textWidth = p.measureText(text.subSequence(start, end).toString().trimEnd('\n'))
        // For example, a layout width of 400, a mark-plus-space width of 20 and a line width of
        // 180 give a start of 100.
        val centeredStart = (l.width - (markWidth + textWidth)) / 2

        if (first) {
            c.drawText(leadingMark, centeredStart, baseline.toFloat(), p)
        }
    }

    override fun getLeadingMargin(first: Boolean): Int {
        return gapWidth
    }
}
