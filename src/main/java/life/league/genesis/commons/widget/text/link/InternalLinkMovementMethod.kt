package life.league.genesis.commons.widget.text.link

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * LinkMovementMethod implementation that invokes [OnLinkClickedListener.onLinkClicked] when any link in text is clicked.
 */
class InternalLinkMovementMethod(private val mOnLinkClickedListener: OnLinkClickedListener) : LinkMovementMethod() {
    override fun onTouchEvent(
        widget: TextView,
        buffer: Spannable,
        event: MotionEvent
    ): Boolean {
        // Only the release of a touch is checked for links. Every other action, and a release that
        // is not consumed here, goes to the default handling.
        if (event.action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()
            // Converts view coordinates to layout coordinates by removing padding and adding
            // scroll, so the offset lookup matches the text under the finger.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            val link = buffer.getSpans(off, off, URLSpan::class.java)
            if (link.isNotEmpty()) {
                // Only the first URLSpan at the offset is reported. If the listener returns false,
                // default link handling still runs.
                if (mOnLinkClickedListener.onLinkClicked(link[0].url)) return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    /**
     * Interface to notify the underlying app that a link was clicked.
     */
    interface OnLinkClickedListener {
        /**
         * Called when any link in text is clicked.
         */
        fun onLinkClicked(url: String?): Boolean
    }
}
