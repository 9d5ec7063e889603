package life.league.genesis.core.component.typography.paragraph.html.tags

import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.style.BackgroundColorSpan
import androidx.annotation.ColorInt

internal object MarkTag {
    const val MARK_TAG = "mark"

    private fun getLast(editable: Editable, input: Class<*>): Any? {
        // Only a zero-length red placeholder is an open mark; a closed inner mark spans its text.
        return editable.getSpans(0, editable.length, input).lastOrNull {
            editable.getSpanStart(it) == editable.getSpanEnd(it) && (it as? BackgroundColorSpan)?.backgroundColor == Color.RED
        }
    }

    internal fun processMark(isStart: Boolean, output: Editable, @ColorInt color: Int) {
        if (isStart) {
            // Placeholder mark; replaced with the real color when the tag closes
            output.setSpan(
                BackgroundColorSpan(Color.RED),
                output.length,
                output.length,
                Spannable.SPAN_MARK_MARK
            )
        } else {
            // On close, the most recent placeholder is treated as the opening mark.
            val last = getLast(output, BackgroundColorSpan::class.java)
            val start = output.getSpanStart(last)
            val end = output.length

            output.removeSpan(last)
            // An empty mark leaves no highlight behind, and the placeholder is already gone.
            if (start != end) {
                output.setSpan(
                    BackgroundColorSpan(color),
                    start,
                    end,
                    Spannable.SPAN_MARK_MARK
                )
            }
        }
    }
}
