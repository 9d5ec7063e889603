/*
 * Leading margin span that indents a list item by a fixed width and draws a marker string, such as
 * a number or bullet, in that margin.
 */
package life.league.genesis.commons.widget.text.tag.lists

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class TextLeadingMarginSpan(
    private val marginWidth: Int,
    private val indentation: Int,
    private val string: String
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
        val spanned: Spanned = text as Spanned
        val spanStart: Int = spanned.getSpanStart(this)
        // Drawing only on the span's first line shows the marker once per wrapped item, at
        // marginWidth times the depth, e.g. 50 * 1 = 50.
        if (spanStart == start) {
            val indentedX = marginWidth * indentation
            c.drawText(string, indentedX.toFloat(), baseline.toFloat(), p)
        }
    }

    override fun getLeadingMargin(first: Boolean): Int {
        return marginWidth
    }
}
