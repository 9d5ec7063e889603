/*
 * Reserves a fixed-width leading margin on every line of its span and draws a marker string there,
 * shifted right by the indentation level.
 */
package life.league.genesis.core.component.typography.paragraph.html.tags

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

internal class TextLeadingMarginSpan(
    private val marginWidth: Int,
    private val indentation: Int,
    private val string: String,
) : LeadingMarginSpan {
    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int, top: Int,
        baseline: Int, bottom: Int, text: CharSequence,
        start: Int, end: Int, first: Boolean, layout: Layout
    ) {
        val spanned = text as Spanned
        // Only the span's first line gets the marker, so wrapped lines keep a blank margin; width
        // 50 at indentation 2 draws at x 100.
        if (spanned.getSpanStart(this) == start) {
            val indentDistance = marginWidth * indentation
            c.drawText(string, indentDistance.toFloat(), baseline.toFloat(), p)
        }
    }

    override fun getLeadingMargin(first: Boolean): Int {
        return marginWidth
    }
}
