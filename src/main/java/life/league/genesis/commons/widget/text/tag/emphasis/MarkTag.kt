/*
 * Turns mark tags into a highlight in two steps: the opening tag leaves a zero-length red
 * placeholder span at the end of the text, and the closing tag swaps the latest placeholder for a
 * brand pastel span over the text appended in between.
 */
package life.league.genesis.commons.widget.text.tag.emphasis

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Spanned
import android.text.style.BackgroundColorSpan

import androidx.core.content.ContextCompat

import life.league.genesis.commons.R

object MarkTag {
    const val MARK_TAG = "mark"

    internal fun processMark(opening: Boolean, output: Editable, context: Context) {
        if (opening) {
            val len = output.length
            // SPAN_MARK_MARK keeps the zero-length placeholder at the opening position as text is
            // appended after it; the red color only lets the close find it again.
            output.setSpan(BackgroundColorSpan(Color.RED), len, len, Spanned.SPAN_MARK_MARK)
        } else {
            // Pairs the close with the last zero-length placeholder span in the text, which is the
            // most recently opened mark.
            val markBackgroundSpan = output.getSpans(0, output.length, BackgroundColorSpan::class.java)
                .lastOrNull {
                    output.getSpanStart(it) == output.getSpanEnd(it) &&
                        (output.getSpanFlags(it) and Spanned.SPAN_POINT_MARK_MASK) == Spanned.SPAN_MARK_MARK &&
                        it.backgroundColor == Color.RED
                }
            val where = output.getSpanStart(markBackgroundSpan)
            val len = output.length
            output.removeSpan(markBackgroundSpan)
            // A mark with no text between its tags gets no highlight, though its placeholder is
            // still removed.
            if (where != len) {
                output.setSpan(
                    BackgroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.decorative_brand_primary_pastel
                        )
                    ),
                    where,
                    len,
                    Spanned.SPAN_MARK_MARK,
                )
            }
        }
    }
}
