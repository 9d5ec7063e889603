/*
 * Turns a finger lift on a TextView into a link callback. The touch point is shifted into the text
 * layout's coordinates, and the character offset under it is found. The first URLSpan covering
 * that offset is reported with its text and url. Lifts that miss a link, and any failure during
 * the lookup, report null instead. Every lift is consumed, and all other touch actions go to the
 * base LinkMovementMethod.
 */
package life.league.genesis.core.component.typography.paragraph

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.Log
import android.view.MotionEvent
import android.widget.TextView

import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink

internal class GenesisLinkMovementMethod(
    private val onHtmlLinkClick: (GenesisHtmlLink?) -> Unit
) : LinkMovementMethod() {
    override fun onTouchEvent(
        widget: TextView,
        buffer: Spannable,
        event: MotionEvent
    ): Boolean {
        // The up event is handled here and not passed to super, so the base class does not open
        // the URL itself.
        return if (event.action == MotionEvent.ACTION_UP) {
            try {
                val x = event.x.toInt()
                val y = event.y.toInt()

                // Padding is removed first and then scroll is added. For example, x=50 with 16
                // left padding and scrollX 20 gives 54 in layout coordinates.
                val xInTextView = x - widget.totalPaddingLeft
                val yInTextView = y - widget.totalPaddingTop

                val scrollX = xInTextView + widget.scrollX
                val scrollY = yInTextView + widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(scrollY)
                val positionInLine = layout.getOffsetForHorizontal(line, scrollX.toFloat())

                // The start and end are the same offset, so only spans covering that single
                // character match. If spans overlap, only index 0 is used.
                val linkSpans = buffer.getSpans(positionInLine, positionInLine, URLSpan::class.java)

                if (linkSpans.isNotEmpty()) {
                    val url = linkSpans[0].url
                    val linkText = buffer.subSequence(
                        buffer.getSpanStart(linkSpans[0]),
                        buffer.getSpanEnd(linkSpans[0])
                    ).toString()
                    onHtmlLinkClick(GenesisHtmlLink(linkText, url))
                } else {
                    onHtmlLinkClick(null)
                }
                true
            } catch (e: Exception) {
                Log.e("GenesisParagraphText", "Error processing touch event in genesis GenesisLinkMovementMethod", e)
                onHtmlLinkClick(null)
                true
            }
        } else {
            super.onTouchEvent(widget, buffer, event)
        }
    }
}
